// Stand-in for an R8-renamed Firebase Realtime Database internal: the pending-write tree.
package v6;

import java.util.ArrayList;
import java.util.HashMap;

public class r_2 {
    public ArrayList pendingWrites = new ArrayList();
    public HashMap listenerMap = new HashMap();
    public boolean needsSync;
    public int flushes;
    public boolean hasPending() { return !pendingWrites.isEmpty() || !listenerMap.isEmpty(); }
    public void flush() { flushes++; }
}
