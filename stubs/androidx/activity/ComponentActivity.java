// Stand-in for androidx.activity's ComponentActivity with the R8 names its lambdas call (the served artifact lacks them).
package androidx.activity;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

public class ComponentActivity extends Activity {
    public static int o;
    // The view-model store: kept across configuration changes, cleared when the activity is finally destroyed.
    public final HashMap<String, Object> viewModelStore = new HashMap<>();

    // The ON_DESTROY observer body.
    public static void b(ComponentActivity activity, LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY && !activity.isChangingConfigurations()) {
            activity.viewModelStore.clear();
        }
    }

    public static class Api33Impl {
        public static class a {
            public static OnBackInvokedDispatcher a(Activity activity) {
                return activity.getOnBackInvokedDispatcher();
            }
        }
    }

    public static class ReportFullyDrawnExecutorImpl {
        public Runnable c;
    }
}
