/*
 * Forwards each request to AdService with the network number and unit id; prepare and load ignore
 * their activity, while show passes it on to display the interstitial. The listener hears success
 * or failure as AdService reports it.
 */
package adnetwork;

import android.app.Activity;

import java.util.List;

import adservice.AdService;

/** Prepares, loads and shows the ads of one network, named by its number, for one ad unit. */
public final class NetworkLoader {

    /** Registers the test devices for the network. */
    public void prepare(Activity activity, List<String> testDeviceIds, int network) {
        AdService.setTestDevices(network, testDeviceIds);
    }

    /** Loads the splash ad and reports to the listener. */
    public void load(Activity activity, AdService.LoadListener listener, int network, String unitId) {
        AdService.loadAppOpen(network, unitId, listener);
    }

    /** Shows an interstitial and reports to the listener. */
    public void show(Activity activity, AdService.LoadListener listener, int network, String unitId) {
        AdService.showInterstitial(activity, network, unitId, listener);
    }
}
