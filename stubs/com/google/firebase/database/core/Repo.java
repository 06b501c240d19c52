// Stand-in for Firebase Realtime Database (not served): Repo, with R8 member names.
package com.google.firebase.database.core;

import java.util.List;

public class Repo {
    public app.support.Multiplexer j;
    public io.bidmachine.media3.exoplayer.video.c o;
    public v6.r_2 c_3;
    /**
     * Events and set operations only pile up here, while Firebase's Repo raises them to listeners
     * and applies them.
     */
    public List<Object> raised = new java.util.ArrayList<>();
    /** Posts the events of a write change. */
    public void m(List events) { if (events != null) raised.addAll(events); }
    /** Re-runs the transactions under a path after the given cancel reason. */
    public void a(Path path, int reason) { }
    /** Applies a set operation. */
    public void o(Object operation) { raised.add(operation); }
    /** Aborts the transactions under a tree node for a reason; this stand-in holds none. */
    public void b(Object node, Object reason) { }
}
