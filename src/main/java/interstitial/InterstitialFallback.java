/*
 * Keeps the skip-and-shift order of FallbackListener, but each failure asks the next network to
 * show an interstitial rather than load a splash ad, and rest builds another InterstitialFallback
 * so the whole chain does so.
 */
package interstitial;

import android.app.Activity;

import adnetwork.FallbackListener;

/** The fallback chain of FallbackListener for interstitials, with no callback at its end. */
public final class InterstitialFallback extends FallbackListener {

    private final InterstitialAds interstitialAds;

    public InterstitialFallback(int secondary, InterstitialAds interstitialAds, Activity activity, String secondaryId,
                                int tertiary, String tertiaryId, int quaternary, String quaternaryId) {
        // Passes no callback or NetworkLoader; next is overridden, so the null loader is never
        // touched.
        super(secondary, null, null, activity, secondaryId, tertiary, tertiaryId, quaternary, quaternaryId);
        this.interstitialAds = interstitialAds;
    }

    @Override
    protected FallbackListener rest(int network, String unitId, int last, String lastId) {
        return new InterstitialFallback(network, interstitialAds, activity, unitId, last, lastId, 0, null);
    }

    @Override
    protected void next(int network, String unitId, FallbackListener listener) {
        interstitialAds.provider.show(activity, listener, network, unitId);
    }
}
