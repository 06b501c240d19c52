// Stand-in for an R8-merged ExoPlayer 2 lambda (the copy an SDK bundles; not rebuilt): o_2(value, mode), a listener event (mode 5 = skip-silence changed).
package com.google.android.exoplayer2;

public final class o_2 implements java.util.function.Consumer {
    public final boolean value;
    public final int mode;

    public o_2(boolean value, int mode) {
        this.value = value;
        this.mode = mode;
    }

    // Plain stand-in: the SDK's listeners are not here.
    @Override
    public void accept(Object listener) {
    }
}
