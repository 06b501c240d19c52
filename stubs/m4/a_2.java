// Stand-in for Material's R8-renamed AnimationUtils: the shared linear interpolator.
package m4;

import android.view.animation.LinearInterpolator;

public final class a_2 {
    public static final LinearInterpolator a = new LinearInterpolator();
}
