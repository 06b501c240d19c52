// Stand-in for a renamed HyprMX internal (its preloaded-page store, not rebuilt): web views by key.
package app.task;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class PageStore {
    public final Context context;
    public final Map<String, Object> webViews = new HashMap<>();
    public final Object ioHelper;

    public PageStore(Context context, Object ioHelper) {
        this.context = context;
        this.ioHelper = ioHelper;
    }
}
