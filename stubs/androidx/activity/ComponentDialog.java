// Stand-in for androidx.activity's ComponentDialog with the R8 name of its back-press fallback lambda.
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

public class ComponentDialog extends Dialog {
    public ComponentDialog(Context context) {
        super(context);
    }

    // The dispatcher's fallback: the platform's own back handling.
    public static void a(ComponentDialog dialog) {
        dialog.platformBack();
    }

    private void platformBack() {
        super.onBackPressed();
    }
}
