/*
 * Drops the request path's leading slash and reads that path under root, so /pkg/config.json
 * serves root/pkg/config.json. Every reply is labelled JSON, and a miss gets a 404 with no body.
 */
package contenthost;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the app's content host: a small HTTP server on this machine that serves the files
 * under a folder by their path (stubs/data holds the app's config.json and contents.json), and
 * 404 for anything else.
 */
public final class ContentHost {

    private ContentHost() {
    }

    public static HttpServer start(Path root, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1));
            boolean found = Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
