// Stand-in for Coil's RealImageLoader, R8-renamed j_2 in the game (Coil is not in the build): the shared image loader of an application context.
package app.image;

import android.content.Context;
import kotlin.coroutines.Continuation;

public class RealImageLoader {
    public final Context context;

    public RealImageLoader(Context context) {
        this.context = context;
    }

    /** Coil's executeMain; the stand-in runs no request: it gives back the result the continuation holds. */
    public static Object executeMain(RealImageLoader loader, Object request, int type, Continuation<?> continuation) {
        return ((ExecuteContinuation) continuation).result;
    }
}
