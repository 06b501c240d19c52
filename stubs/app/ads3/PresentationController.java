// Stand-in for the HyprMX SDK (ad service, not rebuilt): its presentation controller (R8-renamed), with the placements, the app context and the page's JS engine.
package app.ads3;

import android.content.Context;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class PresentationController implements CoroutineScope {
    public final Context context;
    public final CoroutineScope scope;
    public final PlacementStore placementStore = new PlacementStore();
    public app.presenter.PresenterFactory presenterFactory = new app.presenter.PresenterFactory();
    public final ErrorReporter errorReporter = new ErrorReporter();
    public final JsEngine jsEngine = new JsEngine();

    public PresentationController(Context context, CoroutineScope scope) { this.context = context; this.scope = scope; }

    @Override
    public CoroutineContext getCoroutineContext() { return scope.getCoroutineContext(); }

    /** The placements by name; an unknown name gets a new placement. */
    public static class PlacementStore {
        public final Map<String, app.placement.PlacementImpl> placements = new LinkedHashMap<>();
        public app.placement.PlacementImpl getPlacement(String name) { return placements.computeIfAbsent(name, app.placement.PlacementImpl::new); }
    }

    /** Errors sent to the SDK's error reporting: (type, message, severity). */
    public static class ErrorReporter {
        public final List<Object[]> reports = new ArrayList<>();
        public void report(int type, String message, int severity) { reports.add(new Object[] {type, message, severity}); }
    }

    public static class JsEngine {
        public final List<String> scripts = new ArrayList<>();
        public void evaluate(String script) { scripts.add(script); }
    }
}
