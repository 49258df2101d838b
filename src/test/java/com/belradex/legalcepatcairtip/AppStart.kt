/*
 * Walks the app once, from splash to list to the first article, and prints what each screen shows
 * instead of asserting anything. Each screen is started from the intent the one before it fired,
 * through launch and next, and text picks the visible strings out of the views.
 */
package com.belradex.legalcepatcairtip

import android.app.Activity
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import java.nio.file.Paths

import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * The README's start, not a test: the app from the launcher, as a phone runs it, with the content
 * host serving stubs/data and the ad service stand-in; it prints what each screen shows.
 */
class AppStart : AppTest() {

    @Test
    fun start() {
        // Log lines go to stdout alongside the printed screens, so AdService's request lines
        // appear among them.
        ShadowLog.stream = System.out
        serve(Paths.get("stubs/data").toAbsolutePath())
        val splash = launch()
        println("== Splash: " + text(splash.findViewById(android.R.id.content)))
        val list: Activity = next(splash)
        idleUntil { list.findViewById<RecyclerView>(R.id.rvContent).adapter!!.itemCount > 0 }
        show(list)
        rows(list).forEach { println("  row: $it") }
        list.findViewById<RecyclerView>(R.id.rvContent).getChildAt(0).tap()
        ShadowDialog.getShownDialogs().forEach { println("== Dialog: " + text(it.window.decorView)) }
        val article: Activity = next(list)
        show(article)
        val page = shadowOf(article.findViewById<WebView>(R.id.webView)).lastLoadData
        // The loaded data is percent-encoded, so it is decoded before the body is cut out of it.
        println("  body: " + Uri.decode(page.data).substringAfter("<body>").substringBefore("</body>"))
    }

    /**
     * Every screen passed in must be an AppCompatActivity with an action bar, or the cast or the
     * !! throws.
     */
    private fun show(screen: Activity) {
        println("== ${screen.javaClass.simpleName}: " + (screen as AppCompatActivity).supportActionBar!!.title)
        println("  top banner: " + text(screen.findViewById<ViewGroup>(R.id.topBanner)))
        println("  bottom banner: " + text(screen.findViewById<ViewGroup>(R.id.bottomBanner)))
    }
}
