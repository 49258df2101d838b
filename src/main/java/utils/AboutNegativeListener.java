/*
 * Holds the activity and config given at construction; the click parses the link into an
 * ACTION_VIEW intent and starts it from that activity, for whatever app handles the link.
 */
package utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import config.ConfigApp;

/** Opens the config's link in a browser; does nothing without one. */
public final class AboutNegativeListener implements DialogInterface.OnClickListener {

    private final Activity activity;
    private final ConfigApp config;

    public AboutNegativeListener(Activity activity, ConfigApp config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (config != null && config.link != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.link)));
        }
    }
}
