/*
 * Finds the activity from the dialog alone, so it holds no reference of its own.
 */
package utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

/** Yes of the back dialog: finishes the activity that the dialog was built in. */
public final class BackConfirmListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = ((Dialog) dialog).getContext();
        // The dialog's context may wrap the activity in layers, so base contexts are followed
        // until an Activity appears; the chain must reach one.
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ((Activity) context).finish();
    }
}
