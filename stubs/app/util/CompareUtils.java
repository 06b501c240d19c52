// Stand-in for an R8-merged static helper class (members by their callers); parseColor hands on to android.graphics.Color.
package app.util;

public final class CompareUtils {
    public static int parseColor(String color) {
        return android.graphics.Color.parseColor(color);
    }
}
