/*
 * Pairs a value with a kind code. The int constructor creates a fresh Object as the value. The
 * two-argument constructor and of() store a value supplied by the caller, with of() using kind 3.
 */
package app.ui2;

import store.n_2;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.o2_2;

import io.bidmachine.media3.common.z;

import java.util.HashMap;

import m5.i_2;

public final class ResourceHolder implements i_2, s8.b_2, v2.b_2 {
    public static ResourceHolder sInstance = null;
    public final int kind;
    public final Object value;

    public ResourceHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                value = new Object();
                return;
            default:
                value = new Object();
                // Every kind except 1 also builds a main-looper Handler whose callback refers back
                // to this holder.
                new Handler(Looper.getMainLooper(), new MainHandlerCallback(this));
                return;
        }
    }

    public ResourceHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public static ResourceHolder of(final Object instance) {
        if (instance != null) {
            return new ResourceHolder(instance, 3);
        }
        // A null instance is passed to o2_2.p with a message; if that call returns, of returns
        // null.
        o2_2.p("instance cannot be null");
        return null;
    }

    @Override
    public final Object a() {
        return this.value;
    }

    @Override
    public final Object get() {
        // Both branches return value, so get gives the same result for every kind, and it matches
        // a().
        switch (this.kind) {
            case 3:
                return this.value;
            default:
                return this.value;
        }
    }

    public io.bidmachine.media3.exoplayer.drm.i_2 resolveDrmSession(z mediaItem) {
        // getClass serves as a null check, so a null mediaItem.b throws NullPointerException
        // before the shared constant is returned.
        mediaItem.b.getClass();
        mediaItem.b.getClass();
        return io.bidmachine.media3.exoplayer.drm.i_2.a;
    }

    public static io.bidmachine.media3.exoplayer.drm.b_2 createDrmSessionManager(final ve.a_2 requestData) {
        new n_2();
        requestData.getClass();
        new HashMap<>();
        throw null;
    }
}
