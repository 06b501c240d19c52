package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ProgressListener;
import io.bidmachine.rendering.internal.RenderCallback;

/**
 * Carries one progress snapshot (position, duration, rate) to a renderer.
 */
public final class ProgressTask implements Runnable {
    public final long duration;
    public final float rate;
    public final Object target;
    public final long position;

    public ProgressTask(Object obj, long j, long j2, float f) {
        this.target = obj;
        this.position = j;
        this.duration = j2;
        this.rate = f;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        // The target must implement ProgressListener. ProgressCoroutine only builds this task
        // after checking that.
        ProgressListener progressListener = (ProgressListener) obj;
        long j = this.duration;
        float f = this.rate;
        progressListener.onProgress(this.position, j, f);
    }
}
