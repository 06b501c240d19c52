// Stand-in for an R8-renamed Coil function (ImageLoader(context), Coil is not in the build): builds a loader on the application context.
package m6;

import android.content.Context;
import app.image.RealImageLoader;

public final class t1_2 {
    public static RealImageLoader x(Context context) {
        return new RealImageLoader(context.getApplicationContext());
    }
}
