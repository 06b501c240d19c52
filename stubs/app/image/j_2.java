// Stand-in for Coil's RealImageLoader, R8-renamed (Coil is not in the build): the shared image loader of an application context.
package app.image;

import android.content.Context;
import kotlin.coroutines.Continuation;

public class j_2 {
    public final Context context;

    public j_2(Context context) {
        this.context = context;
    }

    /** Coil's executeMain; the stand-in runs no request: it gives back the result the continuation holds. */
    public static Object a(j_2 loader, Object request, int type, Continuation<?> continuation) {
        return ((ExecuteContinuation) continuation).result;
    }
}
