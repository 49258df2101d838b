/*
 * Opens a list of two articles and taps each. The first should put Fees in the action bar and load
 * its body as a whole encoded page, and the second, whose body is null, should load nothing.
 */
package com.belradex.legalcepatcairtip

import android.net.Uri
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import com.belradex.legalcepatcairtip.ui.screens.article.ArticleActivity

import listmodel.ListData

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ArticleTest : AppTest() {

    @Test
    fun theArticleShowsItsTitleAndLoadsItsBodyAsAWholePage() {
        val list = openList(config(), ListData().apply { items = listOf(article("Fees", "<p>5% #1</p>"), article("Empty", null)) })
        val rows = list.findViewById<RecyclerView>(R.id.rvContent)
        rows.getChildAt(0).tap()
        val article: ArticleActivity = next(list)
        assertEquals("Fees", article.supportActionBar!!.title)
        val page = shadowOf(article.findViewById<WebView>(R.id.webView)).lastLoadData
        assertEquals("text/html; charset=UTF-8", page.mimeType)
        // No raw # or < may appear, so the page must be percent-encoded, and only decoding it
        // gives back the HTML.
        assertFalse(page.data.contains("#") || page.data.contains("<"))
        // The % in 5% must come back as itself after decoding, so it was encoded too.
        assertEquals("<body><p>5% #1</p></body></html>", Uri.decode(page.data).substringAfter("</head>"))

        rows.getChildAt(1).tap()
        assertNull(shadowOf(next<ArticleActivity>(list).findViewById<WebView>(R.id.webView)).lastLoadData)
    }
}
