package app.ads2;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows a one-button alert with the given message over hostActivity. It must run on the UI thread.
 */
public final class MessageDialogTask implements Runnable {

    public final AdConfig owner;

    public final String message;

    public MessageDialogTask(AdConfig adConfig, String message) {
        this.owner = adConfig;
        this.message = message;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.hostActivity);
        builder.setTitle("提示");
        builder.P.mMessage = message;
        builder.P.mPositiveButtonText = "确定";
        // A null listener means the button only dismisses the dialog.
        builder.P.mPositiveButtonListener = null;
        builder.create().show();
    }
}
