/*
 * Reads each file over a blocking URL stream, so calls belong off the main thread, as the IO block
 * of ListViewModel is.
 */
package repository

import com.google.gson.Gson
import com.google.gson.JsonParseException

import config.ConfigApp

import java.io.IOException
import java.net.URL

import listmodel.ListData

/** Reads the app's files from the content host, each at `<baseUrl><package name>/<file>`. */
class ContentRepository(private val baseUrl: String) {

    fun getConfig(packageName: String): ConfigApp? = read("$packageName/config.json", ConfigApp::class.java)

    fun getContents(packageName: String): ListData? = read("$packageName/contents.json", ListData::class.java)

    /** The file parsed from JSON, or null when the host, the file or its JSON can't be had. */
    private fun <T> read(path: String, type: Class<T>): T? = try {
        // use closes the reader and stream even when parsing throws; baseUrl must end in a slash
        // for the path to join it.
        URL(baseUrl + path).openStream().reader().use { Gson().fromJson(it, type) }
    } catch (e: IOException) {
        null
    } catch (e: JsonParseException) {
        null
    }
}
