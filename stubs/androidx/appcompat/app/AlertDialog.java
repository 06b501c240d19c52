// Stand-in for androidx.appcompat's AlertDialog: the served AAR needs its theme and resources linked into the
// app, which this build does not do, so this hands on to the platform's android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

/**
 * Not a Dialog subclass here, unlike appcompat's AlertDialog, so only the wrapped methods are
 * reachable.
 */
public final class AlertDialog {
    public static final int BUTTON_POSITIVE = DialogInterface.BUTTON_POSITIVE;
    private final android.app.AlertDialog dialog;

    AlertDialog(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public Button getButton(int which) {
        return dialog.getButton(which);
    }

    public void show() {
        dialog.show();
    }

    public static final class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(builder.create());
        }
    }
}
