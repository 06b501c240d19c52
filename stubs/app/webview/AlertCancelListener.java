// Stand-in for the HyprMX SDK (ad service, not rebuilt): the JavaScript alert's cancel listener; a dismissed alert cancels its result.
package app.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class AlertCancelListener implements DialogInterface.OnCancelListener {
    public final JsResult result;

    public AlertCancelListener(JsResult result) {
        this.result = result;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        result.cancel();
    }
}
