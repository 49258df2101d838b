/*
 * Base for the Robolectric tests. serve puts a config and list behind ContentHost on the port of
 * the app's base_url, and launch starts the launcher activity. next then follows each intent an
 * activity fires, because Robolectric records started activities and does not run them. idleUntil
 * is the single wait. stopApp runs after every test and stops the host and Koin, so neither is
 * left over for the next test.
 */
package com.belradex.legalcepatcairtip

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer

import config.ConfigApp

import contenthost.ContentHost

import java.net.URI
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration

import listmodel.ListData

import model.Content

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the app as a phone would: from the launcher, against the content host stand-in. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    private var host: HttpServer? = null

    @After
    fun stopApp() {
        host?.stop(0)
        stopKoin()
    }

    /** Serves the folder on the port of the app's base url, in place of what was served. */
    fun serve(root: Path) {
        // A second host would bind the same port, so any host already running in this test is
        // stopped first.
        host?.stop(0)
        val app = RuntimeEnvironment.getApplication()
        // Only the port of base_url is used; the host always listens on localhost at that port.
        host = ContentHost.start(root, URI(app.getString(R.string.base_url)).port)
    }

    /** Serves this config and list for the app's package. */
    fun serve(config: ConfigApp, contents: ListData) {
        val root = Files.createTempDirectory("host")
        // ContentHost answers by request path under root, so these files are served as
        // /<package>/config.json and /<package>/contents.json.
        val dir = Files.createDirectory(root.resolve(RuntimeEnvironment.getApplication().packageName))
        Files.writeString(dir.resolve("config.json"), Gson().toJson(config))
        Files.writeString(dir.resolve("contents.json"), Gson().toJson(contents))
        serve(root)
    }

    /** Runs the main looper, with its clock, until the condition holds or about five seconds pass. */
    fun idleUntil(condition: () -> Boolean): Boolean {
        // Each of the 500 steps sleeps 10 ms of real time so other threads can finish, then
        // advances the looper's clock 10 ms so due tasks run; the whole wait is about five
        // seconds.
        repeat(500) {
            if (condition()) return true
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        // One last check, so a condition first met in the final step still counts; false means the
        // wait timed out.
        return condition()
    }

    fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The splash, started from the launcher. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** The activity that this one starts next. */
    fun <T : Activity> next(from: Activity): T {
        // Peeking leaves the intent queued for the next line to take, so each call to next on the
        // same activity gets the following intent.
        assertTrue("no activity started", idleUntil { shadowOf(from).peekNextStartedActivity() != null })
        return start(shadowOf(from).nextStartedActivity)
    }

    /** The list, opened from the launcher with this config and list, once it has loaded. */
    fun openList(config: ConfigApp, contents: ListData): Activity {
        serve(config, contents)
        val list: Activity = next(launch())
        assertTrue(idleUntil { list.findViewById<View>(R.id.progressBar).visibility == View.GONE })
        return list
    }

    /** What the rows of the list show: an article's title, or the text of the ad in an ad slot (test ad or not). */
    fun rows(list: Activity): List<String> {
        val rv = list.findViewById<RecyclerView>(R.id.rvContent)
        // Waits until every adapter item has a child view, so rows that are bound late are still
        // read.
        idleUntil { rv.childCount == rv.adapter!!.itemCount }
        // The Test prefix that AdService adds is dropped, so the expected rows hold with or
        // without test devices.
        return (0 until rv.childCount).map { text(rv.getChildAt(it)).removePrefix("Test ") }
    }

    /** Clicks the view and runs what the click posts. */
    fun View.tap() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of a view, or of the first view in it that has one; "" for none. */
    fun text(view: View?): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).map { text(view.getChildAt(it)) }.firstOrNull { it.isNotEmpty() } ?: ""
        else -> ""
    }

    companion object {
        fun config(adsEnabled: Boolean = false) = ConfigApp().apply {
            active = true
            this.adsEnabled = adsEnabled
            link = "https://example.com/about"
        }

        fun article(title: String, body: String? = "<p>$title</p>") = Content().apply {
            this.title = title
            this.body = body
        }

        fun contents(vararg titles: String) = ListData().apply { items = titles.map { article(it) } }
    }
}
