// Stand-in for the HyprMX SDK (ad service, not rebuilt): the offer-cancel dialog's cancel listener: cancelling keeps the offer open.
package seltanex.coroutines;

import android.content.DialogInterface;

public class CancelOfferCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
