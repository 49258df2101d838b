/*
 * Answers every call at once on the caller's thread. request decides the outcome and logs it,
 * report then calls onLoaded or onFailed, and adView and showInterstitial build their view or
 * dialog only when request gives null. An ad is marked Test whenever setTestDevices was called for
 * its network, whatever list was given.
 */
package adservice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad networks' SDKs, an ad service that this host can't reach. It computes each
 * answer from its input and makes no call out: a request for network 0 or a blank unit fails, any
 * other loads. Banners and native ads are plain views and interstitials plain dialogs, each naming
 * its network and unit. Every request is logged under the tag "AdService".
 */
public final class AdService {

    public interface InitListener {
        void onStarted();
    }

    public interface LoadListener {
        void onLoaded();

        void onFailed(String error);
    }

    private static final String TAG = "AdService";
    private static final Map<Integer, List<String>> testDevices = new HashMap<>();

    private AdService() {
    }

    public static void initialize(Context context, InitListener listener) {
        Log.i(TAG, "started for " + context.getPackageName());
        listener.onStarted();
    }

    /** Ads of a network with test devices are marked as test ads. */
    public static void setTestDevices(int network, List<String> deviceIds) {
        testDevices.put(network, deviceIds);
        Log.i(TAG, "test devices of network " + network + ": " + deviceIds);
    }

    public static void loadAppOpen(int network, String unitId, LoadListener listener) {
        report(listener, request("App open", network, unitId));
    }

    public static void showInterstitial(Activity activity, int network, String unitId, LoadListener listener) {
        String error = request("Interstitial", network, unitId);
        if (error == null) {
            new AlertDialog.Builder(activity)
                    .setMessage(describe("Interstitial", network, unitId))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
        report(listener, error);
    }

    /** A view for the ad, or null when it fails to load. */
    public static View adView(Context context, String format, int network, String unitId) {
        if (request(format, network, unitId) != null) {
            return null;
        }
        TextView view = new TextView(context);
        view.setText(describe(format, network, unitId));
        view.setBackgroundColor(0xFFFFF3C4);
        view.setTextColor(0xFF3E2723);
        return view;
    }

    /** Logs the request; gives null when it loads, else why it fails. */
    private static String request(String format, int network, String unitId) {
        String error = network == 0 ? "no network" : unitId == null || unitId.trim().isEmpty() ? "blank unit" : null;
        Log.i(TAG, describe(format, network, unitId) + (error == null ? ": loaded" : ": failed, " + error));
        return error;
    }

    private static void report(LoadListener listener, String error) {
        if (error == null) {
            listener.onLoaded();
        } else {
            listener.onFailed(error);
        }
    }

    private static String describe(String format, int network, String unitId) {
        return (testDevices.containsKey(network) ? "Test " : "") + format + " ad, network " + network + ", unit " + unitId;
    }
}
