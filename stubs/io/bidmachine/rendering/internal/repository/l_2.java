// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a repository (R8 l_2) with a lazy listener d (or media cache), its scope b and contexts c; a, b and c are its result helpers.
package io.bidmachine.rendering.internal.repository;

import kotlin.Lazy;

public class l_2 {
    public Lazy<Object> d;

    public kotlinx.coroutines.CoroutineScope b;
    public io.bidmachine.rendering.internal.f c;

    /** The error for a load that gave nothing. */
    public static Throwable a(l_2 repository) { return new IllegalStateException("Media not loaded"); }

    /** Reports a failed load to the callback. */
    public static void b(l_2 repository, Object callback, app.errors.RenderError error) {}

    /** Reports a loaded bitmap or file to the callback. */
    public static void c(l_2 repository, Object callback, Object result) {
        if (callback instanceof io.bidmachine.rendering.c) ((io.bidmachine.rendering.c) callback).onSuccess(result);
    }
}
