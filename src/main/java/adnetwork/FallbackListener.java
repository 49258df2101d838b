/*
 * Each failure loads the next non-zero backup with a fresh listener that holds only the networks
 * still untried, so the chain shrinks by one per step and must end. The callback, when there is
 * one, closes the chain on a success or once every backup has failed; subclasses change how the
 * next attempt is made.
 */
package adnetwork;

import android.app.Activity;

import adservice.AdService;
import callback.SplashCallback;

/**
 * Hears the splash ad of one network. On success it completes the callback; on failure it loads the
 * next non-zero network of secondary, tertiary and quaternary with its unit, and completes the
 * callback once none is left.
 */
public class FallbackListener implements AdService.LoadListener {

    protected final Activity activity;
    private final int secondary;
    private final String secondaryId;
    private final int tertiary;
    private final String tertiaryId;
    private final int quaternary;
    private final String quaternaryId;
    private final SplashCallback callback;
    private final NetworkLoader loader;

    public FallbackListener(int secondary, SplashCallback callback, NetworkLoader loader, Activity activity,
                            String secondaryId, int tertiary, String tertiaryId, int quaternary, String quaternaryId) {
        this.secondary = secondary;
        this.callback = callback;
        this.loader = loader;
        this.activity = activity;
        this.secondaryId = secondaryId;
        this.tertiary = tertiary;
        this.tertiaryId = tertiaryId;
        this.quaternary = quaternary;
        this.quaternaryId = quaternaryId;
    }

    @Override
    public void onLoaded() {
        if (callback != null) {
            callback.onComplete("loaded");
        }
    }

    @Override
    public void onFailed(String error) {
        if (secondary != 0) {
            // Example with backups 2, 0, 3: a failure loads network 2 under a listener for (0, 3);
            // its failure skips the zero below and loads network 3 under an all-zero listener,
            // whose failure completes the callback.
            next(secondary, secondaryId, rest(tertiary, tertiaryId, quaternary, quaternaryId));
        } else if (tertiary != 0 || quaternary != 0) {
            rest(tertiary, tertiaryId, quaternary, quaternaryId).onFailed(error);
        } else if (callback != null) {
            callback.onComplete(error);
        }
    }

    /** The listener for the networks after the next one. */
    protected FallbackListener rest(int network, String unitId, int last, String lastId) {
        // Shifts each network up one place and puts 0 last, so repeated calls always reach an
        // all-zero listener.
        return new FallbackListener(network, callback, loader, activity, unitId, last, lastId, 0, null);
    }

    /** Asks the next network for its ad. */
    protected void next(int network, String unitId, FallbackListener listener) {
        loader.load(activity, listener, network, unitId);
    }
}
