/*
 * Checks one request attribute as a three-argument suspend lambda: invoke copies the request
 * builder into a fresh instance and runs its body at once, and the body calls
 * ReportEnqueueCallback.throwClassCast when RequestAttributeKey.KEY is set, returning null
 * otherwise.
 */
package ad.async;

import content.Payload;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.scheduler.ReportEnqueueCallback;

import request.RequestBuilder;

public final class ConfigCheckAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public RequestBuilder request;

   public ConfigCheckAction(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      RequestBuilder builder = (RequestBuilder)first;
      Payload payload = (Payload)second;
      Continuation completion = (Continuation)third;
      ConfigCheckAction action = new ConfigCheckAction(3, completion);
      action.request = builder;
      action.invokeSuspend(Unit.INSTANCE);
      return null;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows the failure if the resumed value carries one, before the attribute map is read.
      ResultKt.throwOnFailure(result);
      if(this.request.attributes.getOrNull(RequestAttributeKey.KEY) != null) {
         ReportEnqueueCallback.throwClassCast();
      }

      return null;
   }
}
