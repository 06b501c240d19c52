/*
 * Resumption state for RequestValidation.validate: on resume it saves the result, sets the sign
 * bit of label and calls validate again with null arguments and itself as the continuation.
 */
package ad.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   public RetryContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return RequestValidation.validate(null, null, null, this);
   }
}
