/*
 * Checks the splash. An active config should open the list once and hand it the config. With ads
 * on, the app-open ad should be tried on each network in turn first. With no host or an inactive
 * config, the splash should stay. Results are read from the list's config, from d2_2's fields and
 * from AdService's log.
 */
package com.belradex.legalcepatcairtip

import com.onesignal.d2_2
import com.belradex.legalcepatcairtip.ui.screens.list.ListActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class SplashTest : AppTest() {

    @Test
    fun anActiveConfigWithAdsOffOpensTheListOnceWithTheConfig() {
        serve(config().apply { redirectLink = "https://example.com/new" }, contents("A"))
        val splash = launch()
        val list: ListActivity = next(splash)
        assertEquals("https://example.com/new", list.configApp!!.redirectLink)
        assertTrue(splash.isFinishing)
        // After the list's intent is taken, no second intent appears within the five-second wait.
        assertFalse(idleUntil { shadowOf(splash).peekNextStartedActivity() != null })
    }

    @Test
    fun withAdsOnTheSplashAdFallsBackThroughTheNetworksBeforeTheListOpens() {
        serve(adsOn("AdMob", " ", "none", "", "applovin", "", "ironsource", "splash-4"), contents("A"))
        next<ListActivity>(launch())
        assertTrue(d2_2.adsEnabled && d2_2.networkAdsEnabled)
        // The names are expected to map regardless of case: AdMob to 1, none to 0, applovin to 2
        // and ironsource to 4.
        assertEquals(listOf(1, 0, 2, 4), listOf(d2_2.primaryNetwork, d2_2.secondaryNetwork, d2_2.tertiaryNetwork, d2_2.quaternaryNetwork))
        assertEquals(45, d2_2.adInterval)
        assertEquals("interstitial-1", d2_2.openAppId)
        // Network 0 makes no request, so it leaves no line. A unit of one space and an empty unit
        // both fail as blank, which is why the first line has a double space. Network 4 with
        // splash-4 loads.
        assertEquals(
            listOf(
                "Test App open ad, network 1, unit  : failed, blank unit",
                "Test App open ad, network 2, unit : failed, blank unit",
                "Test App open ad, network 4, unit splash-4: loaded"
            ),
            ShadowLog.getLogsForTag("AdService").map { it.msg }.filter { it.contains("App open") }
        )

        // when every network fails, the list opens all the same
        serve(adsOn("admob", "", "unity", "", "none", "", "none", ""), contents("A"))
        // next asserts on its own that the list still opens when every network fails.
        next<ListActivity>(launch())
    }

    @Test
    fun withoutAnActiveConfigTheSplashStays() {
        val down = launch()
        assertFalse(idleUntil { shadowOf(down).peekNextStartedActivity() != null })

        serve(config().apply { active = false; adsEnabled = true; adInterval = 99 }, contents("A"))
        val inactive = launch()
        assertFalse(idleUntil { shadowOf(inactive).peekNextStartedActivity() != null })
        // The inactive config's adInterval is expected not to be taken up.
        assertTrue(d2_2.adInterval != 99)
    }

    /**
     * Takes eight strings, a network and then its unit for each of the four slots; fewer than
     * eight throws on indexing.
     */
    private fun adsOn(vararg networksAndUnits: String) = config(adsEnabled = true).apply {
        networkAdsEnabled = true
        adInterval = 45
        primaryNetwork = networksAndUnits[0]
        primaryAdId = networksAndUnits[1]
        secondaryNetwork = networksAndUnits[2]
        secondaryAdId = networksAndUnits[3]
        tertiaryNetwork = networksAndUnits[4]
        tertiaryAdId = networksAndUnits[5]
        quaternaryNetwork = networksAndUnits[6]
        quaternaryAdId = networksAndUnits[7]
        openAppId = "interstitial-1"
        testDeviceIds = listOf("device-1")
    }
}
