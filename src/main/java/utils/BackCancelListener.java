/*
 * Stateless; only the dialog closes, and the activity is left as it is.
 */
package utils;

import android.content.DialogInterface;

/** No of the back dialog: closes the dialog and stays. */
public final class BackCancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
