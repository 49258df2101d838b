package com.onesignal;

/** The app's ad settings from its config: the splash (e0_2) writes them, the list reads them. */
public final class d2_2 {

    /** Ads, network ads, banner, interstitial and native ads on. */
    public static boolean a, b, c, d, e;
    /** Seconds between two interstitials. */
    public static int f_4;
    /** Splash ad units of the primary to the quaternary network. */
    public static String g, h, i, j;
    /** Primary to quaternary ad network, 0 for none. */
    public static int k, l, m, n;
    /**
     * Ad units and ids: banner, interstitial, native, rewarded, open app, app id, SDK key, then the
     * backups of banner, interstitial, native, rewarded and open app.
     */
    public static String o, p, q, r, s, t, u, v, w, x, y, z;

    private d2_2() {
    }
}
