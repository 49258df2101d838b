/*
 * Static helpers for a screen: a link prompt dialog and the action bar title, which is left alone
 * when the activity has no support action bar.
 */
package helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.belradex.legalcepatcairtip.R;

public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** Asks to open the link; with the flag true the dialog can't be cancelled. */
    public static void showRedirect(AppCompatActivity activity, Context context, String link, Boolean flag) {
        // Only a positive button is set, so with the flag true the sole way to close the dialog is
        // opening the link; a null flag counts as false.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.redirect_message)
                .setCancelable(!Boolean.TRUE.equals(flag))
                .setPositiveButton(R.string.redirect_open,
                        (dialog, which) -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))))
                .show();
    }

    /** Shows the app's name in the action bar. */
    public static void setUpActivity(AppCompatActivity activity, Context context) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(context.getString(R.string.app_name));
        }
    }
}
