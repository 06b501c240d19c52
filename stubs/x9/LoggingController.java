// Stand-in for the HyprMX SDK (ad service, not rebuilt): the controller that applies the server's logging switch.
package x9;

import android.content.Context;

public class LoggingController {
    public final Context context;

    public LoggingController(Context context) { this.context = context; }
}
