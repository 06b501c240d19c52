// Stand-in for an R8-renamed Firebase Auth internal: the token refresher's owner, with its logger.
package app.work;

import android.util.Log;

public class LogHolder {
    public static final class Logger {
        public final String tag;
        public Logger(String tag) { this.tag = tag; }
        public void v(String message) { Log.v(tag, message); }
    }
    public static final Logger logger = new Logger("TokenRefresher");
}
