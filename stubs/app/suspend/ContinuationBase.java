// Stand-in for R8-renamed kotlin.coroutines.jvm.internal.ContinuationImpl.
package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) { super(completion); }
}
