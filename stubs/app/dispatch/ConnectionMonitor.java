// Stand-in for a Firestore internal (OnlineStateTracker, not served): its state as R8 enum codes (1 unknown,
// 2 online, 3 offline), its timer and its reports.
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public class ConnectionMonitor {
    public Object timer;
    public int state = 1;
    public final List<String> reports = new ArrayList<>();

    public void report(String message) {
        reports.add(message);
    }

    /**
     * Only stores the state, while Firestore's tracker also tells its listener when the state
     * changes.
     */
    public void updateState(int newState) {
        state = newState;
    }

    public void setState(int newState) {
        state = newState;
    }
}
