// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): RenderingDialog.
package io.bidmachine.rendering.view;

public class RenderingDialog extends android.app.Dialog {
    public RenderingDialog(android.content.Context context) {
        super(context);
    }
}
