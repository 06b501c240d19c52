// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a native media task (R8 h); d is the manager that loads it (c) and drops it (d).
package io.bidmachine.nativead.tasks;

import android.net.Uri;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class h {
    public final Manager d;

    public h(Manager d) { this.d = d; }

    public static class Manager {
        public final List<h> tasks = new CopyOnWriteArrayList<>();
        public Uri lastUri;

        public void c(h task, Uri uri, io.bidmachine.iab.vast.i_2 request) { tasks.add(task); lastUri = uri; }

        public void d(h task) { tasks.remove(task); }
    }
}
