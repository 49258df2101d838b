/*
 * Static-only holder with a private constructor: each field is one process-wide value that starts
 * at false, 0 or null, so a read before any write sees those defaults.
 */
package com.onesignal;

/** The app's ad settings from its config: the splash (e0_2) writes them, the list reads them. */
public final class d2_2 {

    public static boolean adsEnabled, networkAdsEnabled, bannerEnabled, interstitialEnabled, nativeEnabled;
    /** Seconds between two interstitials. */
    public static int adInterval;
    /** Splash ad units of the primary to the quaternary network. */
    public static String primaryAdId, secondaryAdId, tertiaryAdId, quaternaryAdId;
    /** Primary to quaternary ad network, 0 for none. */
    public static int primaryNetwork, secondaryNetwork, tertiaryNetwork, quaternaryNetwork;
    public static String bannerId, interstitialId, nativeId, rewardedId, openAppId, appId, sdkKey;
    public static String bannerBackupId, interstitialBackupId, nativeBackupId, rewardedBackupId, openAppBackupId;

    private d2_2() {
    }
}
