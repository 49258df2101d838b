/*
 * Keeps the list's ad settings in static fields, one copy for the whole process that stays until
 * overwritten, and is the listener that AdManager.loadAds hands to AdService.initialize.
 */
package androidx.lifecycle;

import android.util.Log;

import adservice.AdService;

/**
 * The list's ad settings as its data gives them (t0_2 writes them), and the listener that hears
 * when the ad networks have started.
 */
public final class b1_2 implements AdService.InitListener {

    /** Ad unit of the native ads in the list. */
    public static String adId;
    /** Rows between two native ads. */
    public static int interval;
    /** Whether the banner shows. */
    public static boolean bannerEnabled;
    /** Where the banner shows: "Top", else at the bottom. */
    public static String bannerPosition;
    /** Whether native ads show in the list. */
    public static boolean nativeEnabled;
    /** Ad unit of the banner. */
    public static String bannerId;
    /** Whether interstitials show. */
    public static boolean interstitialEnabled;

    @Override
    public void onStarted() {
        // Start-up is only logged; nothing else waits for this call.
        Log.i("AdManager", "ad networks started");
    }
}
