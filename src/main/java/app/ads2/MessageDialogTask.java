/*
 * Runnable that shows a simple alert dialog on the owner's activity with a fixed title, the given
 * message and one button that only dismisses it. Because it builds and shows a dialog, it must run
 * on the UI thread.
 */
package app.ads2;

import androidx.appcompat.app.AlertDialog;

public final class MessageDialogTask implements Runnable {

    public final ElbeBexMain owner;

    public final String message;

    public MessageDialogTask(ElbeBexMain adConfig, String message) {
        this.owner = adConfig;
        this.message = message;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton("确定", null);

        builder.create().show();
    }
}
