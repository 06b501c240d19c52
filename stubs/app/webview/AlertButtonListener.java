// Stand-in for the HyprMX SDK (ad service, not rebuilt): the JavaScript alert's button listener (0 = positive, confirms; otherwise cancels).
package app.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class AlertButtonListener implements DialogInterface.OnClickListener {
    public final JsResult result;
    public final int kind;

    public AlertButtonListener(JsResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) result.confirm(); else result.cancel();
    }
}
