/*
 * Show listener that sets the text color of the given AlertDialog's positive button to black once
 * the dialog appears.
 */
package app.ads2;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public final class DialogButtonColorizer implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Activity activity;

    public DialogButtonColorizer(AlertDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface di) {
        // The button is looked up at show time because AlertDialog.getButton returns null until
        // the dialog has been shown.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(activity, android.R.color.black));
    }
}
