// Stand-in for the HyprMX SDK (ad service, not rebuilt): a dialog click listener that hands clicks on to its delegate until the dialog is gone (R8-renamed).
package ja;

import android.app.Dialog;
import android.content.DialogInterface;

public class CancelOfferListener implements DialogInterface.OnClickListener {
    public DialogInterface.OnClickListener delegate;
    public Dialog dialog;

    public CancelOfferListener(DialogInterface.OnClickListener delegate) { this.delegate = delegate; }

    @Override
    public void onClick(DialogInterface d, int which) { if (delegate != null) delegate.onClick(d, which); }

    /** Links the listener to its dialog; once the dialog's window is detached, clicks are no longer handed on. */
    public void attach(Dialog dialog) {
        this.dialog = dialog;
        if (dialog.getWindow() == null) return;
        dialog.getWindow().getDecorView().getViewTreeObserver().addOnWindowAttachListener(new android.view.ViewTreeObserver.OnWindowAttachListener() {
            @Override public void onWindowAttached() {}
            @Override public void onWindowDetached() { delegate = null; }
        });
    }
}
