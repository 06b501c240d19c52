/*
 * Runnable that hands one stored progress update to a ProgressListener target when it runs.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ProgressListener;
import io.bidmachine.rendering.internal.RenderCallback;

public final class ProgressTask implements Runnable {
    public final long duration;
    public final float rate;
    public final Object target;
    public final long position;

    public ProgressTask(Object target, long position, long duration, float rate) {
        this.target = target;
        this.position = position;
        this.duration = duration;
        this.rate = rate;
    }

    @Override
    public final void run() {
        // The cast throws ClassCastException for any other target. ProgressCoroutine checks the
        // type before posting this task.
        ProgressListener progressListener = (ProgressListener) this.target;
        progressListener.onProgress(this.position, this.duration, this.rate);
    }
}
