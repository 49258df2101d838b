/*
 * Checks the list screen against ContentHost and AdService: rows and native ad slots, search, the
 * article click with interstitial pacing, the exit confirmation, the about and redirect dialogs,
 * and banner placement. Results are read from rows, dialogs and fired intents.
 */
package com.belradex.legalcepatcairtip

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belradex.legalcepatcairtip.ui.screens.article.ArticleActivity

import java.util.Date

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import timer.AdTimer

class ListTest : AppTest() {

    /**
     * JUnit builds a new test instance for each test, so every test starts from this list. Within
     * one test, apply changes this same object rather than a copy.
     */
    private val native = contents("Loans", "Fees", "Data").apply {
        nativeEnabled = true
        interval = 2
        adId = "native-1"
    }

    @Test
    fun theListShowsTheTitlesWithANativeAdAtEveryIntervalthRow() {
        val list = openList(config(adsEnabled = true).apply { nativeEnabled = true; primaryNetwork = "unity" }, native)
        // The test expects the network name unity to reach AdService as 3.
        val ad = "Native ad, network 3, unit native-1"
        // With interval 2 and three titles the list should hold five rows, with an ad after each
        // title except the last.
        assertEquals(listOf("Loans", ad, "Fees", ad, "Data"), rows(list))

        // without the config's native flag, no ad slots
        assertEquals(listOf("Loans", "Fees", "Data"), rows(openList(config(adsEnabled = true), native)))
    }

    @Test
    fun searchShowsMatchingTitlesAndClearingShowsAll() {
        val list = openList(config(), native)
        idleUntil { shadowOf(list).optionsMenu != null }
        val search = shadowOf(list).optionsMenu.findItem(R.id.actionSearch).actionView as SearchView
        // Submitting FE should leave only Fees, so the match ignores case.
        search.setQuery("FE", true)
        assertTrue(idleUntil { rows(list) == listOf("Fees") })
        search.setQuery("", false)
        assertTrue(idleUntil { rows(list) == listOf("Loans", "Fees", "Data") })
    }

    @Test
    fun aClickOpensTheArticleAndShowsOneInterstitialAnInterval() {
        val list = openList(config(adsEnabled = true).apply {
            interstitialEnabled = true
            adInterval = 60
            primaryNetwork = "admob"
            openAppId = ""
            secondaryNetwork = "unity"
            appId = "interstitial-2"
        }, native)
        // Sets lastShownAt to the epoch, so with adInterval 60 the first click finds the interval
        // long past. The second click, moments later, should not.
        AdTimer.lastShownAt = Date(0)
        val rv = list.findViewById<RecyclerView>(R.id.rvContent)
        rv.getChildAt(0).tap()
        val article: ArticleActivity = next(list)
        assertEquals("Loans", article.supportActionBar!!.title)
        rv.getChildAt(1).tap()
        assertEquals("Fees", shadowOf(list).nextStartedActivity.getParcelableExtra<model.Content>("content")!!.title)
        // Only one interstitial is expected across both clicks, and it is expected from unity with
        // interstitial-2 rather than from admob.
        assertEquals(
            listOf("Interstitial ad, network 3, unit interstitial-2"),
            ShadowDialog.getShownDialogs().map { text(it.window.decorView).removePrefix("Test ") }
                .filter { it.startsWith("Interstitial") }
        )
    }

    @Test
    fun backAsksAndOnlyYesCloses() {
        val list = openList(config(), native)
        // Back opens a confirm dialog instead of closing, so isFinishing shows which button was
        // pressed.
        list.onBackPressed()
        button(DialogInterface.BUTTON_NEGATIVE).tap()
        assertFalse(list.isFinishing)
        list.onBackPressed()
        button(DialogInterface.BUTTON_POSITIVE).tap()
        assertTrue(list.isFinishing)
    }

    @Test
    fun theAboutDialogShowsTheVersionAndOpensTheLink() {
        val list = openList(config(), native)
        shadowOf(list).clickMenuItem(R.id.actionAboutApp)
        val about = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Version 1.0.0", about.findViewById<TextView>(R.id.tvVersion).text)
        // In the about dialog the negative button opens the config's link, and the positive one
        // only closes the dialog.
        about.getButton(DialogInterface.BUTTON_NEGATIVE).tap()
        assertEquals("https://example.com/about", shadowOf(list).nextStartedActivity.dataString)
        about.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertFalse(about.isShowing)
    }

    @Test
    fun anActiveRedirectShowsADialogThatOpensTheLink() {
        val list = openList(config().apply {
            redirectEnabled = true
            redirectLink = "https://example.com/new"
            redirectFlag = true
        }, native)
        val redirect = ShadowDialog.getLatestDialog() as AlertDialog
        // Because the dialog is not cancelable, back or a tap outside can't dismiss it; only its
        // button can.
        assertFalse(shadowOf(redirect).isCancelable)
        redirect.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        val open = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.com/new", open.action to open.dataString)
    }

    @Test
    fun theBannerShowsWhereTheListDataSaysAndNotWithAdsOff() {
        fun banners(list: android.app.Activity) = listOf(R.id.topBanner, R.id.bottomBanner).map { text(list.findViewById<ViewGroup>(it)).removePrefix("Test ") }
        val banner = "Banner ad, network 1, unit banner-1"
        val ads = config(adsEnabled = true).apply { primaryNetwork = "admob" }
        // top is native itself, changed in place, and the later apply on native changes it again.
        val top = native.apply { bannerEnabled = true; bannerPosition = "Top"; bannerId = "banner-1"; interstitialEnabled = false }
        val list = openList(ads, top)
        assertEquals(listOf(banner, ""), banners(list))
        list.findViewById<RecyclerView>(R.id.rvContent).getChildAt(0).tap()
        assertEquals(listOf(banner, ""), banners(next(list)))
        // Only the exact Top puts the banner above the list; top is expected to put it below.
        assertEquals(listOf("", banner), banners(openList(ads, native.apply { bannerPosition = "top" })))
        // With ads off in the config, no banner shows, even though the list data enables one.
        assertEquals(listOf("", ""), banners(openList(config(), native)))
    }

    private fun button(which: Int) = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(which)
}
