// Stand-in for an R8-renamed Firebase Realtime Database internal: the event target's executor.
package persistence;

import java.util.concurrent.Executor;

public class SchedulerHolder {
    public Executor executor;
}
