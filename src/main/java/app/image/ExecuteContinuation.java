package app.image;

import android.graphics.Bitmap;

import coil.request.RequestDelegate;

import app.image.c;
import app.image.j_2;

/**
 * Keeps the fields that must survive a suspension of j_2.a between resumptions.
 */
public final class ExecuteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final j_2 owner;
    public Object result;
    public s.g target;
    public RequestDelegate requestDelegate;
    public Bitmap bitmap;
    public j_2 loader;
    public c callback;

    public ExecuteContinuation(final j_2 owner, final kotlin.coroutines.Continuation completion) {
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
        return j_2.a(this.owner, null, 0, this);
    }
}
