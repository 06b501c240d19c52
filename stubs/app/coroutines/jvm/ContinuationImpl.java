// Stand-in for an R8-renamed kotlin stdlib class (kotlin.coroutines.jvm.internal.ContinuationImpl); hands on to it.
package app.coroutines.jvm;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
