// Stand-in for one R8 name several SDKs share (Crashlytics UserMetadata, Firestore call provider, an event source); members by their callers.
package p6;

public class c {
    /** Crashlytics' use of this R8 name (UserMetadata): its MetaDataStore (d_3) and user id (i_2; i is taken by the task list). */
    public Object d_3;
    public final java.util.concurrent.atomic.AtomicMarkableReference<String> i_2 = new java.util.concurrent.atomic.AtomicMarkableReference<>(null, false);
    /** The running tasks. */
    public final java.util.concurrent.CopyOnWriteArrayList<Object> i = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Starts the next queued task; this stand-in queues none. */
    public void q() {
    }
    /** The event source's key (R8 c). */
    public Object c;
    /** Sends an event with its arguments to the source's listeners; this stand-in has none. */
    public void m(Object event, Object[] args) { }
    /** Sends an event with its arguments (the countdown's name for m). */
    public void sendEvent(Object event, Object[] args) { m(event, args); }
}
