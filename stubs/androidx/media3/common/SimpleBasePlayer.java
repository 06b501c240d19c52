// Stand-in for media3 (Google Maven only): SimpleBasePlayer; p (an R8 lambda body) does nothing here.
package androidx.media3.common;

public class SimpleBasePlayer {
    public static void p(SimpleBasePlayer player, com.google.common.util.concurrent.ListenableFuture<?> state) {
    }
}
