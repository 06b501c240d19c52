// Stand-in for the HyprMX SDK (ad service, not rebuilt): an R8-merged dismiss listener filed under Vungle's package; 1 = a page dialog, whose dismissal resumes the ad's web view.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;

public class c implements DialogInterface.OnDismissListener {
    public final HyprMXBaseViewController.DialogView view;
    public final int kind;

    public c(HyprMXBaseViewController.DialogView view, int kind) { this.view = view; this.kind = kind; }

    @Override
    public void onDismiss(DialogInterface dialog) {
        view.dialog = null;
        view.presenter.controller.s.innerWebView.onResume();
    }
}
