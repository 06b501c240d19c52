// Stand-in for the HyprMX SDK (ad service, not rebuilt): the in-ad browser; t is its presenter, r receives its activity results.
package com.hyprmx.android.sdk.overlay;

import android.app.Activity;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

public class HyprMXBrowserActivity extends Activity {
    public Presenter t;
    public final ResultHandler r = new ResultHandler();
    public final PermissionRequester q = new PermissionRequester();

    /** Asks the user for the permissions of a JSON array. */
    public static class PermissionRequester {
        public String lastRequest;
        public void a(String permissionsJson) { lastRequest = permissionsJson; }
    }

    public static class Presenter {
        public boolean backPressed;
        public final Model model = new Model();
    }

    public static class Model {
        public final EventPublisher eventPublisher = new EventPublisher();
    }

    /** Events sent to the browser page. */
    public static class EventPublisher {
        public final List<String> events = new ArrayList<>();
        public void publishEvent(String name, Object data) { events.add(name); }
    }

    public static class ResultHandler {
        public Intent lastResult;
        public void e(int requestCode, int resultCode, Intent data, Presenter presenter) { lastResult = data; }
    }
}
