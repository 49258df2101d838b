/*
 * Stateless, so one instance can serve any dialog; the click only dismisses it.
 */
package utils;

import android.content.DialogInterface;

/** Closes the about dialog. */
public final class AboutPositiveListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
