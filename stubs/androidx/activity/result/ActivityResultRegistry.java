// Stand-in for androidx.activity (Google Maven only, not served): ActivityResultRegistry keeps the last result dispatched for each request code.
package androidx.activity.result;

import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

public class ActivityResultRegistry {
    public final Map<Integer, Object> results = new HashMap<>();

    /**
     * Always true; androidx returns false for unknown request codes.
     */
    public boolean dispatchResult(int requestCode, Object result) {
        results.put(requestCode, result);
        return true;
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        results.put(requestCode, data);
        return true;
    }
}
