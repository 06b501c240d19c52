// Stand-in for media3 (Google Maven only): NetworkTypeObserver; a (an R8 lambda body) does nothing here.
package androidx.media3.common.util;

public class NetworkTypeObserver {
    /** A network-type listener. */
    public interface Listener {
    }

    public static void a(NetworkTypeObserver observer, Listener listener) {
    }
}
