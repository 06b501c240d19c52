// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the native-asset task listener (R8 i_2): a = done, b = done with a file, shutdown = stop.
package io.bidmachine.nativead.tasks;

import android.net.Uri;

public interface i_2 {
    default void a(Object task) { }
    default void b(Object task, Uri uri) { }
    void shutdown();
}
