// Stand-in for Firebase Crashlytics' CrashlyticsCore (Crashlytics is not served): its workers, its controller and the background start-up with a settings source.
package app.scheduler;

import java.util.concurrent.ExecutorService;

public class Dispatcher {
    public static final class Workers {
        public final ExecutorService background;

        public Workers(ExecutorService background) {
            this.background = background;
        }
    }

    public final Workers executors;
    public final Flow flow;

    public Dispatcher(Workers executors, Flow flow) {
        this.executors = executors;
        this.flow = flow;
    }

    /** Crashlytics' background initialisation; this stand-in has nothing to initialise. */
    public void handle(io.bidmachine.iab.mraid.h settings) {
    }
}
