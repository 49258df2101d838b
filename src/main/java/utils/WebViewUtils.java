/*
 * configure sets UTF-8 and lets overview mode and the page's viewport tag size the content, and
 * toHtml supplies that viewport tag with a UTF-8 charset, so a body wrapped by one shows fitted to
 * the screen in a view set up by the other.
 */
package utils;

import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WebViewUtils {

    private WebViewUtils() {
    }

    public static void configure(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
    }

    /**
     * The body as a whole HTML page, percent-encoded: loadData with no "base64" encoding reads its
     * data as URL-encoded, so a '#' or '%' of the body would otherwise be lost.
     */
    public static String toHtml(String body) {
        return Uri.encode("<!DOCTYPE html><html><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><body>"
                + body + "</body></html>");
    }
}
