/*
 * Receives ad callbacks through the MessageHandler, BannerNativeInterface, BrowserCallbacks and
 * PlatformActions interfaces, and turns most of them into a call to e0.G with this bridge and a
 * command object built from the arguments and an index. Because the bridge is itself a
 * CoroutineScope, getCoroutineContext supplies a context taken from whichever object type selects.
 * Several methods pick a different command class by type, and the rest use one class for every
 * role. Required string arguments are checked with requireNonNull before anything is handed on.
 */
package ad.bridge;

import app.coroutines.SuspendStateMachine;

import kotlin.coroutines.CoroutineContext;

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.banner.BannerNativeInterface;
import com.hyprmx.android.sdk.banner.b_2;
import com.hyprmx.android.sdk.banner.o_2;
import com.hyprmx.android.sdk.banner.p_2;
import com.hyprmx.android.sdk.banner.q_2;
import com.hyprmx.android.sdk.banner.r_2;

import core.PermissionRequestCoroutine;

import app.ads.BrowserPresenter;
import app.ads.BrowserCallbacks;
import app.ads.WeakPresenterCoroutine;
import app.ads.PlacementCoroutine;
import app.ads.FlagCoroutine;

import app.ads3.MessageHandler;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import platform.BooleanCommandCoroutine;
import platform.CommandCoroutine;
import platform.IntCommandCoroutine;
import platform.PlatformActions;
import platform.StringCommandCoroutine;

import scope.ContextHolder;

import seltanex.SeltaNexPageCoroutine;

import kotlinx.coroutines.CoroutineScope;
import yd.e0;

/**
 * One bridge serves five roles chosen by type, and first and second change meaning with it. 0 is a
 * MessageHandler with a CoroutineScope. 1 is a ContextHolder with a weakly held b_2 banner. 2 is a
 * BrowserPresenter with a weakly held BrowserPresenter. 3 is a MessageHandler with a
 * ContextHolder. 4 is a HyprMXBaseViewController with a weakly held controller. Methods cast first
 * or second without checking type, so calling one meant for another role throws
 * ClassCastException.
 */
public final class AdBridge implements MessageHandler, CoroutineScope, BannerNativeInterface, BrowserCallbacks, PlatformActions {
   public final Object first;
   /**
    * Held strongly for types 0 and 3; for types 1, 2 and 4 it wraps a constructor argument in a
    * WeakReference, so the bridge alone does not keep that object alive.
    */
   public final Object second;
   // Set by the constructor; selects how first and second are interpreted
   public final int type;

   /**
    * Each case takes the context from a strongly held object: the scope for type 0, the holder's
    * context field for types 1 and 3, the presenter's holder for type 2, and the controller for
    * type 4. The holder fields are cast, so a value of another type there throws
    * ClassCastException.
    */
   @Override
   public final CoroutineContext getCoroutineContext() {
      switch(this.type) {
         case 0:
            return ((CoroutineScope)this.second).getCoroutineContext();
         case 1:
            return (CoroutineContext)((ContextHolder)this.first).context;
         case 2:
            return (CoroutineContext)((BrowserPresenter)this.first).contextHolder.context;
         case 3:
            return (CoroutineContext)((ContextHolder)this.second).context;
         default:
            return ((HyprMXBaseViewController)this.first).getCoroutineContext();
      }
   }

   public AdBridge(b_2 banner, ContextHolder holder) {
      super();
      this.type = 1;
      this.first = holder;
      this.second = new WeakReference(banner);
   }

   /**
    * The argument order is the reverse of the fields: the first argument is held weakly in second,
    * the second is held strongly in first, and only the strong one supplies the context.
    */
   public AdBridge(BrowserPresenter weakPresenter, BrowserPresenter presenter) {
      super();
      this.type = 2;
      this.first = presenter;
      this.second = new WeakReference(weakPresenter);
   }

   /**
    * Same order as the presenter constructor: weakController goes into the WeakReference, and
    * controller, held strongly, supplies the coroutine context.
    */
   public AdBridge(HyprMXBaseViewController weakController, HyprMXBaseViewController controller) {
      super();
      this.type = 4;
      this.first = controller;
      this.second = new WeakReference(weakController);
   }

   /**
    * Both fields are held strongly. The holder supplies the context and the handler answers
    * callMethod.
    */
   public AdBridge(MessageHandler handler, ContextHolder holder) {
      super();
      this.type = 3;
      this.first = handler;
      this.second = holder;
   }

   /**
    * Only this constructor rejects null arguments, with NullPointerException; the others accept
    * null, which surfaces only when first is used.
    */
   public AdBridge(MessageHandler handler, CoroutineScope scope) {
      super();
      this.type = 0;
      Objects.requireNonNull(handler);
      Objects.requireNonNull(scope);
      this.first = handler;
      this.second = scope;
   }

   /**
    * Type 0 forwards to the handler. Every other type casts first to MessageHandler, so only types
    * 0 and 3 can answer without a ClassCastException.
    */
   @Override
   public final Object callMethod(String name, Map args) {
      switch(this.type) {
         case 0:
            return ((MessageHandler)this.first).callMethod(name, args);
         default:
            return ((MessageHandler)this.first).callMethod(name, args);
      }
   }

   /**
    * o_2 indexes 0 to 3 are split across adImpression, finishOMSession, startOMSession without
    * arguments and stopVisibilityTracking.
    */
   @Override
   public final void adImpression() {
      e0.G(this, null, null, new o_2(this, null, 0), 3);
   }

   /**
    * Unlike the other commands this calls the handler directly and synchronously on the caller's
    * thread, with a one-entry map under the key event; like callMethod it needs a MessageHandler
    * in first, so only types 0 and 3 work.
    */
   public final void sendLifecycleEvent(String event) {
      Map map = Collections.singletonMap("event", event);
      Objects.requireNonNull(map);
      ((MessageHandler)this.first).callMethod("onLifecycleEvent", map);
   }

   /**
    * Only browser presenters (type 2) take WeakPresenterCoroutine index 0; closeBrowser uses index
    * 1 of the same class for every type.
    */
   @Override
   public final void captureImage() {
      switch(this.type) {
         case 2:
            e0.G(this, null, null, new WeakPresenterCoroutine(this, null, 0), 3);
            break;
         default:
            e0.G(this, null, null, new CommandCoroutine(this, null, 0), 3);
      }

   }

   /**
    * CommandCoroutine indexes 0 to 9 each belong to one method, in this order: captureImage for
    * non-browser types, closeAdExperience, dismissOfferCancellationDialog, endOMSession,
    * hyprMXBrowserClosed for non-banner types, pauseCountDownTimer, reportPowerState,
    * resumeCountDownTimer, showFinishButton and showNextButton.
    */
   @Override
   public final void closeAdExperience() {
      e0.G(this, null, null, new CommandCoroutine(this, null, 1), 3);
   }

   @Override
   public final void closeBrowser() {
      e0.G(this, null, null, new WeakPresenterCoroutine(this, null, 1), 3);
   }

   /**
    * Three-way dispatch: banners (type 1) use p_2, browser presenters (type 2) use
    * PlacementCoroutine, and types 0, 3 and 4 use StringCommandCoroutine index 2;
    * openOutsideApplication and storePicture split the same way.
    */
   @Override
   public final void createCalendarEvent(String data) {
      Objects.requireNonNull(data);
      switch(this.type) {
         case 1:
            e0.G(this, null, null, new p_2(this, data, null, 0), 3);
            break;
         case 2:
            e0.G(this, null, null, new PlacementCoroutine(this, data, null, 0), 3);
            break;
         default:
            e0.G(this, null, null, new StringCommandCoroutine(this, data, null, 2), 3);
      }

   }

   @Override
   public final void dismissOfferCancellationDialog() {
      e0.G(this, null, null, new CommandCoroutine(this, null, 2), 3);
   }

   @Override
   public final void displayError(String message) {
      Objects.requireNonNull(message);
      // PlacementCoroutine is shared by browser callbacks: indexes 0 to 6 go to
      // createCalendarEvent, displayError, openOutsideApplication, openShareSheet, setHeader,
      // storePicture and webViewLoadStarted.
      e0.G(this, null, null, new PlacementCoroutine(this, message, null, 1), 3);
   }

   @Override
   public final void endOMSession() {
      e0.G(this, null, null, new CommandCoroutine(this, null, 3), 3);
   }

   @Override
   public final void finishOMSession() {
      e0.G(this, null, null, new o_2(this, null, 1), 3);
   }

   @Override
   public final void hyprMXBrowserClosed() {
      // Banners answer through q_2 index 0; loadAdSuccess and onAdClicked use indexes 1 and 2 of
      // the same class.
      switch(this.type) {
         case 1:
            e0.G(this, null, null, new q_2(this, null, 0), 3);
            break;
         default:
            e0.G(this, null, null, new CommandCoroutine(this, null, 4), 3);
      }

   }

   @Override
   public final void loadAdFailed(String error) {
      Objects.requireNonNull(error);
      // p_2 takes a string. Index 1 is used here, and the other indexes serve the banner branches
      // of createCalendarEvent, openOutsideApplication, showHyprMXBrowser, showPlatformBrowser and
      // storePicture.
      e0.G(this, null, null, new p_2(this, error, null, 1), 3);
   }

   @Override
   public final void loadAdSuccess() {
      e0.G(this, null, null, new q_2(this, null, 1), 3);
   }

   @Override
   public final void loadThankYouPage(String url) {
      Objects.requireNonNull(url);
      // StringCommandCoroutine indexes 0 to 9 are each used once, in index order, by
      // startOMSession with data, storePicture, createCalendarEvent, loadThankYouPage,
      // openOutsideApplication, openShareSheet, showDialog, showErrorDialog, showHyprMXBrowser and
      // showPlatformBrowser.
      e0.G(this, null, null, new StringCommandCoroutine(this, url, null, 3), 3);
   }

   @Override
   public final void loadSeltaNexPage(String url, int index, String userAgent) {
      Objects.requireNonNull(url);
      // Only url is null-checked; index and a possibly null userAgent go to SeltaNexPageCoroutine
      // unchanged.
      e0.G(this, null, null, new SeltaNexPageCoroutine(this, url, index, userAgent, null), 3);
   }

   @Override
   public final void onAdClicked() {
      e0.G(this, null, null, new q_2(this, null, 2), 3);
   }

   @Override
   public final void openOutsideApplication(String url) {
      Objects.requireNonNull(url);
      switch(this.type) {
         case 1:
            e0.G(this, null, null, new p_2(this, url, null, 2), 3);
            break;
         case 2:
            e0.G(this, null, null, new PlacementCoroutine(this, url, null, 2), 3);
            break;
         default:
            e0.G(this, null, null, new StringCommandCoroutine(this, url, null, 4), 3);
      }

   }

   @Override
   public final void openShareSheet(String data) {
      Objects.requireNonNull(data);
      switch(this.type) {
         case 2:
            e0.G(this, null, null, new PlacementCoroutine(this, data, null, 3), 3);
            break;
         default:
            e0.G(this, null, null, new StringCommandCoroutine(this, data, null, 5), 3);
      }

   }

   @Override
   public final void pauseCountDownTimer() {
      e0.G(this, null, null, new CommandCoroutine(this, null, 5), 3);
   }

   @Override
   public final void permissionRequest(String permissions, int requestCode) {
      Objects.requireNonNull(permissions);
      // requestCode passes through unchanged; browser presenters get PermissionRequestCoroutine
      // index 1 and every other type gets index 2.
      switch(this.type) {
         case 2:
            e0.G(this, null, null, new PermissionRequestCoroutine(this, permissions, requestCode, null, 1), 3);
            break;
         default:
            e0.G(this, null, null, new PermissionRequestCoroutine(this, permissions, requestCode, null, 2), 3);
      }

   }

   @Override
   public final void reportPowerState() {
      e0.G(this, null, null, new CommandCoroutine(this, null, 6), 3);
   }

   @Override
   public final void resumeCountDownTimer() {
      e0.G(this, null, null, new CommandCoroutine(this, null, 7), 3);
   }

   @Override
   public final void setBackButtonEnabled(boolean enabled) {
      // Browser presenters use FlagCoroutine, index 0 for back and 1 for forward. Other types use
      // BooleanCommandCoroutine, whose indexes 0 to 4 serve skipThankYouPage, useCustomClose,
      // back, setClosable and forward.
      switch(this.type) {
         case 2:
            e0.G(this, null, null, new FlagCoroutine(this, enabled, null, 0), 3);
            break;
         default:
            e0.G(this, null, null, new BooleanCommandCoroutine(this, enabled, null, 2), 3);
      }

   }

   @Override
   public final void setClosable(boolean closable) {
      e0.G(this, null, null, new BooleanCommandCoroutine(this, closable, null, 3), 3);
   }

   @Override
   public final void setForwardButtonEnabled(boolean enabled) {
      switch(this.type) {
         case 2:
            e0.G(this, null, null, new FlagCoroutine(this, enabled, null, 1), 3);
            break;
         default:
            e0.G(this, null, null, new BooleanCommandCoroutine(this, enabled, null, 4), 3);
      }

   }

   @Override
   public final void setHeader(String header) {
      Objects.requireNonNull(header);
      e0.G(this, null, null, new PlacementCoroutine(this, header, null, 4), 3);
   }

   @Override
   public final void setOrientationProperties(boolean allowOrientationChange, String forceOrientation) {
      Objects.requireNonNull(forceOrientation);
      // Only forceOrientation is null-checked; the boolean and the string go to the same object
      // together.
      e0.G(this, null, null, new io.bidmachine.rendering.internal.animation.f(this, allowOrientationChange, forceOrientation, null), 3);
   }

   @Override
   public final void showCancelDialog(String title, String description, String close) {
      Objects.requireNonNull(title);
      Objects.requireNonNull(description);
      Objects.requireNonNull(close);
      // All three dialog strings must be non-null; they go to SuspendStateMachine with index 11.
      e0.G(this, null, null, new SuspendStateMachine(this, title, description, close, null, 11), 3);
   }

   @Override
   public final void showDialog(String data) {
      Objects.requireNonNull(data);
      e0.G(this, null, null, new StringCommandCoroutine(this, data, null, 6), 3);
   }

   @Override
   public final void showErrorDialog(String message) {
      Objects.requireNonNull(message);
      e0.G(this, null, null, new StringCommandCoroutine(this, message, null, 7), 3);
   }

   @Override
   public final void showFinishButton() {
      e0.G(this, null, null, new CommandCoroutine(this, null, 8), 3);
   }

   @Override
   public final void showHyprMXBrowser(String data) {
      Objects.requireNonNull(data);
      switch(this.type) {
         case 1:
            e0.G(this, null, null, new p_2(this, data, null, 3), 3);
            break;
         default:
            e0.G(this, null, null, new StringCommandCoroutine(this, data, null, 8), 3);
      }

   }

   @Override
   public final void showNextButton() {
      e0.G(this, null, null, new CommandCoroutine(this, null, 9), 3);
   }

   @Override
   public final void showPlatformBrowser(String url) {
      Objects.requireNonNull(url);
      switch(this.type) {
         case 1:
            e0.G(this, null, null, new p_2(this, url, null, 4), 3);
            break;
         default:
            e0.G(this, null, null, new StringCommandCoroutine(this, url, null, 9), 3);
      }

   }

   @Override
   public final void showToast(int resourceId) {
      // IntCommandCoroutine indexes: 0 for showToast on non-browser types, 1 for
      // showSeltaNexHeader, 2 for startCountDownTimer and 3 for showToast on browser presenters.
      // The int argument is passed on without range checks.
      switch(this.type) {
         case 2:
            e0.G(this, null, null, new IntCommandCoroutine(this, resourceId, null, 3), 3);
            break;
         default:
            e0.G(this, null, null, new IntCommandCoroutine(this, resourceId, null, 0), 3);
      }

   }

   @Override
   public final void showSeltaNexHeader(int pageCount) {
      e0.G(this, null, null, new IntCommandCoroutine(this, pageCount, null, 1), 3);
   }

   @Override
   public final void skipThankYouPage(boolean skip) {
      e0.G(this, null, null, new BooleanCommandCoroutine(this, skip, null, 0), 3);
   }

   @Override
   public final void startCountDownTimer(int time) {
      e0.G(this, null, null, new IntCommandCoroutine(this, time, null, 2), 3);
   }

   @Override
   public final void startOMSession() {
      e0.G(this, null, null, new o_2(this, null, 2), 3);
   }

   /**
    * This overload goes to StringCommandCoroutine index 0, not to o_2 like the overload without
    * arguments, so the two start paths differ.
    */
   @Override
   public final void startOMSession(String sessionData) {
      Objects.requireNonNull(sessionData);
      e0.G(this, null, null, new StringCommandCoroutine(this, sessionData, null, 0), 3);
   }

   @Override
   public final void startVisibilityTracking(long interval, int percentage) {
      // interval and percentage reach r_2 unchecked.
      e0.G(this, null, null, new r_2(this, interval, percentage, null), 3);
   }

   @Override
   public final void stopVisibilityTracking() {
      e0.G(this, null, null, new o_2(this, null, 3), 3);
   }

   @Override
   public final void storePicture(String url) {
      Objects.requireNonNull(url);
      switch(this.type) {
         case 1:
            e0.G(this, null, null, new p_2(this, url, null, 5), 3);
            break;
         case 2:
            e0.G(this, null, null, new PlacementCoroutine(this, url, null, 5), 3);
            break;
         default:
            e0.G(this, null, null, new StringCommandCoroutine(this, url, null, 1), 3);
      }

   }

   @Override
   public final void useCustomClose(boolean customClose) {
      e0.G(this, null, null, new BooleanCommandCoroutine(this, customClose, null, 1), 3);
   }

   @Override
   public final void webViewLoadStarted(String url) {
      Objects.requireNonNull(url);
      e0.G(this, null, null, new PlacementCoroutine(this, url, null, 6), 3);
   }
}
