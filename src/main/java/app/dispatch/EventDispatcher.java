/*
 * Runs one deferred callback chosen by kind. Each branch casts target and argument to the types it
 * expects and passes value as an int. Kinds 0 to 15 have their own branches, and every other value
 * falls to the default branch. The caller must pair kind with objects of matching types, or run
 * throws ClassCastException. All four fields are final and set only by the constructors.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Pair;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.z0_2;
import com.inmobi.media.a2_2;
import com.inmobi.media.pi;
import com.inmobi.media.qa;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;

import logging.LogUtil;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runnable whose work is selected by {@code kind}, applied to {@code target} with {@code value} and {@code argument}.
 */
public final class EventDispatcher implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 15 reaches the default branch.
     */
    public final int kind;
    public final Object target;
    public final int value;
    public final Object argument;

    /**
     * Both constructors set the same four fields and differ only in parameter order, so callers
     * can pass value before or after argument.
     */
    public EventDispatcher(Object target, Object argument, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.value = value;
    }

    public EventDispatcher(Object target, int value, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Target must be a StreamObserver whose stream field holds a StreamHandler.
                StreamHandler handler = (StreamHandler) ((StreamObserver) this.target).stream;
                boolean debugEnabled = LogUtil.isDebugEnabled();
                int messageType = this.value;
                Object message = this.argument;
                // The identity hash in the log line tells handler instances apart when several
                // share a class name.
                if (debugEnabled) {
                    LogUtil.log(1, handler.getClass().getSimpleName(), "(%x) Stream received (%s): %s",
                            System.identityHashCode(handler), messageType, message);
                }
                // Value 1 routes the message to onFirstMessage; any other value, for example 2 or
                // 0, routes it to onNextMessage.
                if (messageType == 1) {
                    handler.onFirstMessage(message);
                } else {
                    handler.onNextMessage(message);
                }
                return;
            case 1:
                ActivityResultRegistry resultRegistry = (ComponentActivity$activityResultRegistry$1) this.target;
                ActivityResultContract.SynchronousResult synchronousResult = (ActivityResultContract.SynchronousResult) this.argument;
                // The getClass call throws NullPointerException at once if target is null.
                resultRegistry.getClass();
                Serializable resultValue = synchronousResult.a;
                // Value is the request code, and the result carried by the synchronous result is
                // delivered under it.
                resultRegistry.dispatchResult(this.value, resultValue);
                return;
            case 2:
                ActivityResultRegistry senderRegistry = (ComponentActivity$activityResultRegistry$1) this.target;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.argument;
                senderRegistry.getClass();
                // The intent carries the SendIntentException so the receiver of request code value
                // can see why the intent sender request failed.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                // The failure is reported as RESULT_CANCELED with that intent.
                senderRegistry.dispatchResult(this.value, Activity.RESULT_CANCELED, intent);
                return;
            case 3:
                // Value and the event go to the media3 listener-set helper along with the set in
                // target.
                ListenerSet.a((CopyOnWriteArraySet) this.target, this.value, (ListenerSet.Event) this.argument);
                return;
            case 4:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.argument, this.value);
                return;
            case 5:
                DeviceProfileWriter deviceProfileWriter = (DeviceProfileWriter) this.target;
                int code = this.value;
                Object data = this.argument;
                deviceProfileWriter.b.a(code, data);
                return;
            case 6:
                MaxAdPlacer maxAdPlacer = (MaxAdPlacer) this.target;
                Collection collection = (Collection) this.argument;
                MaxAdPlacer.b(maxAdPlacer, this.value, collection);
                return;
            case 7:
                z0_2 eventSource = (z0_2) this.target;
                Pair pair = (Pair) this.argument;
                // Argument must be a Pair whose first is a boxed Integer; a null first throws
                // NullPointerException while unboxing. Value is passed as the last argument of
                // onDrmSessionAcquired.
                eventSource.c.h.onDrmSessionAcquired(((Integer) pair.first).intValue(), (MediaSource.MediaPeriodId) pair.second, this.value);
                return;
            case 8:
                // Cases 8 and 9 do the same work as cases 4 and 3, using the exoplayer2 types
                // instead of the media3 ones.
                com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.d((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) this.target, (com.google.android.exoplayer2.drm.DrmSessionEventListener) this.argument, this.value);
                return;
            case 9:
                com.google.android.exoplayer2.util.ListenerSet.a((CopyOnWriteArraySet) this.target, this.value, (com.google.android.exoplayer2.util.ListenerSet.Event) this.argument);
                return;
            case 10:
                // Argument must be a String or null.
                SdkProperties.d((InitializationListener) this.target, this.value, (String) this.argument);
                return;
            case 11:
                ((com.adsurge.adn.n.f.a_2) this.target).a((com.adsurge.adn.n.f) this.argument, this.value);
                return;
            case 12:
                // Iterating a CopyOnWriteArraySet walks a snapshot, so holders added or removed
                // while listeners run do not change this pass.
                Iterator iterator = ((CopyOnWriteArraySet) this.target).iterator();
                while (iterator.hasNext()) {
                    io.bidmachine.media3.common.util.j_2 holder = (io.bidmachine.media3.common.util.j_2) iterator.next();
                    // Holders with d set are skipped. For the rest, value -1 skips the call to j.
                    // Otherwise value is passed to j. Either way, c is set before the event is
                    // invoked.
                    if (!holder.d) {
                        int flag = this.value;
                        if (flag != -1) {
                            holder.b.j(flag);
                        }
                        holder.c = true;
                        ((io.bidmachine.media3.common.util.h) this.argument).invoke(holder.a);
                    }
                }
                return;
            case 13:
                // Case 13 takes the a2_2 as target and the pi as argument; case 14 takes them the
                // other way round.
                a2_2.a((a2_2) this.target, (pi) this.argument, this.value);
                return;
            case 14:
                qa.a((pi) this.target, (qa) this.argument, this.value);
                return;
            case 15:
                com.adsurge.adn.d.p_2.a((CopyOnWriteArraySet) this.target, this.value, (com.adsurge.adn.d.p_2.a_2) this.argument);
                return;
            default:
                ((com.adsurge.adn.k.z.a_2) this.target).a((Pair) this.argument, this.value);
                return;
        }
    }
}
