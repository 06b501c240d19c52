/*
 * Runs one of three small suspend bodies chosen by type, each driven by a boolean flag. Type 0
 * receives a request builder as its lambda receiver and stores a FlagAction under
 * RequestValidation.FLAG_KEY. Type 1 adds or removes a clickable view in a view controller's
 * layout and keeps the Open Measurement ad session's friendly-obstruction list in step with it.
 * Type 2 sets the HyprMX logging override and saves it to private shared preferences. invoke
 * builds a fresh instance through create or a constructor and runs invokeSuspend on that new
 * instance, never on the one it was called on.
 */
package ad.async;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.RelativeLayout;

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.utility.HyprMXLog;
import com.iab.omid.library.jungroup.adsession.AdSession;
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import measurement.MeasurementController;

import request.RequestBuilder;

import session.MeasurementSession;

import util.CompareUtils;

public final class CustomCloseEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int type;
   public final boolean flag;
   /**
    * A RequestBuilder for type 0 (set by create), the HyprMXBaseViewController for type 1 and the
    * Context for type 2.
    */
   public Object subject;

   public CustomCloseEffect(Context context, boolean flag, Continuation completion) {
      super(2, completion);
      this.type = 2;
      this.flag = flag;
      this.subject = context;
   }

   public CustomCloseEffect(boolean flag, Continuation completion) {
      super(2, completion);
      this.type = 0;
      this.flag = flag;
   }

   public CustomCloseEffect(boolean flag, HyprMXBaseViewController controller, Continuation completion) {
      super(2, completion);
      this.type = 1;
      this.flag = flag;
      this.subject = controller;
   }

   /**
    * Only type 0 takes the passed value, storing it as the receiver; types 1 and 2 ignore it and
    * copy this instance's subject, and every case keeps the flag.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.type) {
         case 0:
            CustomCloseEffect effect = new CustomCloseEffect(this.flag, completion);
            effect.subject = value;
            return effect;
         case 1:
            HyprMXBaseViewController controller = (HyprMXBaseViewController)this.subject;
            return new CustomCloseEffect(this.flag, controller, completion);
         default:
            return new CustomCloseEffect((Context)this.subject, this.flag, completion);
      }
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.type) {
         case 0:
            // Only here does the first argument become the subject; the other branches take it as
            // a CoroutineScope and keep their own subject.
            return ((CustomCloseEffect)this.create((RequestBuilder)first, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
         case 1:
            CoroutineScope scope = (CoroutineScope)first;
            Continuation completion = (Continuation)second;
            HyprMXBaseViewController controller = (HyprMXBaseViewController)this.subject;
            return new CustomCloseEffect(this.flag, controller, completion).invokeSuspend(Unit.INSTANCE);
         default:
            CoroutineScope coroutineScope = (CoroutineScope)first;
            Continuation continuation = (Continuation)second;
            return (new CustomCloseEffect((Context)this.subject, this.flag, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      switch(type) {
         case 0:
            ResultKt.throwOnFailure(result);
            ((RequestBuilder)this.subject).attributes.computeIfAbsent(RequestValidation.FLAG_KEY, new FlagAction(flag, 0));
            return unit;
         case 1:
            ResultKt.throwOnFailure(result);
            HyprMXBaseViewController controller = (HyprMXBaseViewController)this.subject;
            MeasurementController measurement = controller.g;
            ContextWrapper context = controller.b;
            // 2131362216 is the id of the custom close view
            if(flag) {
               // An existing view with this id turns enabling into a log line only, so repeated
               // enable calls add at most one view and one obstruction.
               if(controller.e().findViewById(2131362216) != null) {
                  HyprMXLog.d("HyprMXBaseViewController", "Custom close already enabled.");
               } else {
                  View view = new View(context);
                  view.setId(2131362216);
                  view.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(controller, 25));
                  int width = CompareUtils.dpToPx(1, context.getBaseContext());
                  int height = CompareUtils.dpToPx(1, context.getBaseContext());
                  RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                  // The view sits in the top-right corner. The margins of 15 below inset it from the
                  // top and right edges.
                  params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                  params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                  params.setMargins(0, CompareUtils.dpToPx(15, context), CompareUtils.dpToPx(15, context), 0);
                  controller.e().addView(view, params);
                  // Without a measurement controller the view is still added to the layout, just
                  // not registered with an ad session.
                  if(measurement != null) {
                     FriendlyObstructionPurpose purpose = FriendlyObstructionPurpose.CLOSE_AD;
                     try {
                        MeasurementSession session = (MeasurementSession)measurement.session;
                        if(session != null) {
                           try {
                              AdSession adSession = (AdSession)session.adSession;
                              if(adSession != null) {
                                 // Registered as a CLOSE_AD friendly obstruction with no detail
                                 // text, so Open Measurement does not count this overlay as
                                 // covering the ad.
                                 adSession.addFriendlyObstruction(view, purpose, null);
                              }
                           } catch (IllegalArgumentException sessionError) {
                              HyprMXLog.e("OpenMeasurementAdSession", "Error registering obstruction with error msg - " + sessionError.getLocalizedMessage());
                           }
                        }
                     } catch (IllegalArgumentException controllerError) {
                        HyprMXLog.e("OpenMeasurementController", "Error registering obstruction with error msg - " + controllerError.getLocalizedMessage());
                     }
                  }
               }
            } else {
               // Disabling looks the view up by the same id; when none exists nothing is removed
               // or unregistered.
               View view = controller.e().findViewById(2131362216);
               if(view != null) {
                  controller.e().removeView(view);
                  if(measurement != null) {
                     try {
                        MeasurementSession session = (MeasurementSession)measurement.session;
                        if(session != null) {
                           try {
                              AdSession adSession = (AdSession)session.adSession;
                              if(adSession != null) {
                                 // Unregisters the same view object that was found and just taken
                                 // out of the layout.
                                 adSession.removeFriendlyObstruction(view);
                              }
                           } catch (IllegalArgumentException sessionError) {
                              HyprMXLog.e("OpenMeasurementAdSession", "Error removing registered obstruction with error msg - " + sessionError.getLocalizedMessage());
                           }
                        }
                     } catch (IllegalArgumentException controllerError) {
                        HyprMXLog.e("OpenMeasurementController", "Error removing registered obstruction with error msg - " + controllerError.getLocalizedMessage());
                     }
                  }
               }
            }

            return unit;
         default:
            ResultKt.throwOnFailure(result);
            HyprMXLog log = HyprMXLog.INSTANCE;
            // The static override is set before the preference write, so it takes effect even if
            // the commit fails.
            HyprMXLog.isLoggingOverrideFromServerEnabled = flag;
            // commit writes synchronously and returns a boolean, which becomes this body's result
            // in place of Unit; the value is kept under ALL_LOGGING_ENABLED_PREF.
            return ((Context)this.subject).getSharedPreferences("hyprmx_prefs_internal", Context.MODE_PRIVATE).edit().putBoolean("ALL_LOGGING_ENABLED_PREF", flag).commit();
      }
   }
}
