/*
 * The status, "loaded" from FallbackListener or the last error, is only logged, so a shown ad and
 * a final failure lead to the same openList call with the config held since construction.
 */
package callback;

import android.util.Log;

import com.belradex.legalcepatcairtip.ui.screens.splash.SplashActivity;

import config.ConfigApp;

/** Ends the splash once its ad is done, shown or not: opens the list with the config. */
public final class SplashCallback {

    private final SplashActivity activity;
    private final ConfigApp config;

    public SplashCallback(SplashActivity activity, ConfigApp config) {
        this.activity = activity;
        this.config = config;
    }

    public void onComplete(String status) {
        Log.i("SplashCallback", "splash ad: " + status);
        SplashActivity.Companion.openList(activity, config);
    }
}
