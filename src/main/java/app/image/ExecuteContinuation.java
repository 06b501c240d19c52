package app.image;

import android.graphics.Bitmap;

import coil.request.RequestDelegate;

import app.image.c;
import app.image.RealImageLoader;

/**
 * Keeps the fields that must survive a suspension of RealImageLoader.executeMain between resumptions.
 */
public final class ExecuteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final RealImageLoader owner;
    public Object result;
    public s.g target;
    public RequestDelegate requestDelegate;
    public Bitmap bitmap;
    public RealImageLoader loader;
    public c callback;

    public ExecuteContinuation(final RealImageLoader owner, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // The result is stored before re-entry so the resumed call can read it.
        this.result = obj;
        // The sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes this continuation back so the state above is reused.
        return RealImageLoader.executeMain(this.owner, null, 0, this);
    }
}
