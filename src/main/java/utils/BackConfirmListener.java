package utils;

import android.app.Dialog;
import android.content.DialogInterface;

/** Yes of the back dialog: finishes the activity that owns the dialog. */
public final class BackConfirmListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((Dialog) dialog).getOwnerActivity().finish();
    }
}
