// Stand-in for Firebase Crashlytics' uncaught-exception handler (Crashlytics is not served): active while an exception is being handled.
package app.scheduler;

import java.util.concurrent.atomic.AtomicBoolean;

public class Session {
    public final AtomicBoolean active = new AtomicBoolean();
}
