// Stand-in for androidx.activity's compiled lambda that reports the activity fully drawn (the served artifact lacks R8 names).
package androidx.activity;

import android.app.Activity;

public class ComponentActivity$fullyDrawnReporter$2$1 {
    public final Activity activity;

    public ComponentActivity$fullyDrawnReporter$2$1(Activity activity) {
        this.activity = activity;
    }

    public Object invoke() {
        activity.reportFullyDrawn();
        return kotlin.Unit.INSTANCE;
    }
}
