// Stand-in for the HyprMX SDK (ad service, not rebuilt): an R8-merged listener filed under media3's package; 2 = a page dialog button, which runs its script.
package androidx.media3.ui;

import android.content.DialogInterface;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;

public class o_2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final HyprMXBaseViewController.DialogView view;
    public final String name;

    public o_2(int kind, HyprMXBaseViewController.DialogView view, String name) { this.kind = kind; this.view = view; this.name = name; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String script = view.presenter.buttons.get(name);
        if (script != null) view.presenter.controller.e.jsBridge.evaluate(script);
    }
}
