// Stand-in for the HyprMX SDK (ad service, not rebuilt): the offer-cancel dialog's buttons: 0 cancels the offer (the ad closes), 1 closes the alert.
package seltanex.coroutines;

import android.content.DialogInterface;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;

public class CancelOfferClickListener implements DialogInterface.OnClickListener {
    public final HyprMXBaseViewController controller;
    public final int kind;

    public CancelOfferClickListener(HyprMXBaseViewController controller, int kind) { this.controller = controller; this.kind = kind; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 0) controller.b.finish();
    }
}
