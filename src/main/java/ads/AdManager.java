/*
 * Gates every in-list ad on one flag set by initialize: loadAds starts the networks only while it
 * is on, and each banner or native request adds a view only then. Banners take their unit from
 * b1_2 and all views use the primary network in d2_2, so both must be written before an ad is
 * requested.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.b1_2;

import com.onesignal.d2_2;

import adnetwork.AdLoader;
import adservice.AdService;
import interstitial.InterstitialAds;

/** Starts the ad networks, and places banners and native ads of the primary network while ads are on. */
public final class AdManager {

    public final AdLoader loader;
    private final InterstitialAds interstitialAds;
    private boolean enabled;

    public AdManager(AdLoader loader, InterstitialAds interstitialAds) {
        this.loader = loader;
        this.interstitialAds = interstitialAds;
    }

    public InterstitialAds getInterstitialAds() {
        return interstitialAds;
    }

    /** Starts the ad networks; the listener hears when they have started. */
    public void init(Activity activity, AdService.InitListener listener) {
        AdService.initialize(activity, listener);
    }

    /** Records whether ads are on for the screens that follow. */
    public void initialize(boolean enabled, Activity activity) {
        // The activity is not used; calling this after loadAds does not stop networks already
        // started.
        this.enabled = enabled;
    }

    /** Starts the ad networks for the list screen, only while ads are on. */
    public void loadAds(Activity activity) {
        if (enabled) {
            init(activity, new b1_2());
        }
    }

    /** Puts a banner for the list's banner unit into the container. */
    public void showBanner(Activity activity, ViewGroup container) {
        show(activity, container, "Banner", b1_2.bannerId);
    }

    /** Puts a native ad for the unit into the container, an ad slot of the list. */
    public void showNative(ViewGroup container, String unitId) {
        show(container.getContext(), container, "Native", unitId);
    }

    private void show(Context context, ViewGroup container, String format, String unitId) {
        // Clearing first means a container ends up empty, not with an older ad, when ads are off
        // or AdService returns null.
        container.removeAllViews();
        View ad = enabled ? AdService.adView(context, format, d2_2.primaryNetwork, unitId) : null;
        if (ad != null) {
            container.addView(ad);
        }
    }
}
