/*
 * Static helpers that always throw sit beside one instance type that implements several unrelated
 * callback interfaces, so a mode-tagged object can be handed to DRM, media, component, cache, ad
 * and failure-listener code. Only score, accept, create and get branch on the mode. The methods
 * restore, perform, buildCacheKey and onFailure behave the same for every mode. Each branching
 * method treats any mode it does not list as its default, so a mode used for one interface still
 * gives a result from the others.
 */
package app.bridge;

import android.os.Bundle;
import android.util.Log;

import com.adsurge.adn.drm.DefaultDrmSession;
import com.adsurge.adn.drm.DrmSessionManager;
import com.adsurge.adn.drm.SessionEventListener;
import com.adsurge.adn.media.CodecInfo;
import com.adsurge.adn.media.CodecSelector;
import com.adsurge.adn.media.MediaState;
import com.adsurge.adn.player.PlayerNotifier;
import com.adsurge.adn.util.Callback;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import app.crashlytics.ComponentHolder;

import executor.DirectExecutor;

import component.InstanceFactory;

import io.bidmachine.AdRequest;
import io.bidmachine.utils.lazy.b_2;

// One class serving several callback interfaces; the mode picks which behaviour applies.
public final class MultiAdapter implements Callback, DrmSessionManager.Action, InstanceFactory, MediaState.Restorer, CodecSelector.Scorer, OnFailureListener, CacheKeyFactory, b_2 {

    /**
     * Set once at construction. Modes 0–3 are used by accept, 5–8 by create, 12 by score and 22–28
     * by get.
     */
    public final int mode;

    public MultiAdapter(int mode) {
        this.mode = mode;
    }

    public static void failIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * The code is appended straight after the message with no separator, so failIllegalArgument(7,
     * "bad ") throws with the message "bad 7".
     */
    public static void failIllegalArgument(int code, String message) {
        throw new IllegalArgumentException(message + code);
    }

    public static void failRuntime(String message) {
        throw new RuntimeException(message);
    }

    /**
     * The four values are appended after the message with no separators, and a null argument
     * appears as the text null.
     */
    public static void failIllegalStateWithDetails(String message, Object first, Object second, Object third, Object fourth) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(first).append(second);
        sb.append(third).append(fourth);
        throw new IllegalStateException(sb.toString());
    }

    public static void failRuntimeWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void failIllegalStateWithCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    @Override
    public int score(Object obj) {
        // Mode 12 uses the preferred score, and every other mode falls back to the default score;
        // both branches cast the argument to CodecInfo.
        switch (this.mode) {
            case 12:
                return CodecSelector.preferredScore((CodecInfo) obj);
            default:
                return CodecSelector.defaultScore((CodecInfo) obj);
        }
    }

    @Override
    public Bundle restore(Bundle bundle) {
        return MediaState.Restorer.restoreFrom(bundle);
    }

    @Override
    public void perform() {
        DrmSessionManager.Action.performDefault();
    }

    @Override
    public void accept(Object obj) {
        // Modes 0, 2 and 3 call a keys method on the dispatcher directly. Mode 1 goes through
        // DefaultDrmSession with a fixed first argument of 3.
        switch (this.mode) {
            case 0:
                ((SessionEventListener.Dispatcher) obj).keysRemoved();
                break;
            case 1:
                DefaultDrmSession.dispatchAcquired(3, (SessionEventListener.Dispatcher) obj);
                break;
            case 2:
                ((SessionEventListener.Dispatcher) obj).keysRestored();
                break;
            case 3:
                ((SessionEventListener.Dispatcher) obj).keysLoaded();
                break;
            // Unlisted modes expect a PlayerNotifier.Listener rather than a dispatcher, so the
            // argument type must match the mode or the cast fails.
            default:
                PlayerNotifier.dispatch((PlayerNotifier.Listener) obj);
                break;
        }
    }

    @Override
    public Object create(ComponentHolder holder) {
        // Modes 5–7 return the value held by one of the registrar's lazy fields, and mode 8
        // returns the shared direct executor. Only the default case uses the holder, passing it to
        // the installations registrar.
        switch (this.mode) {
            case 5:
                return ExecutorsRegistrar.a_5.get();
            case 6:
                return ExecutorsRegistrar.c_3.get();
            case 7:
                return ExecutorsRegistrar.b.get();
            case 8: {
                // Reads the registrar's lazy field before handing out the shared instance.
                Lazy lazyExecutor = ExecutorsRegistrar.a_5;
                return DirectExecutor.INSTANCE;
            }
            default:
                return FirebaseInstallationsRegistrar.a(holder);
        }
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.a(dataSpec);
    }

    @Override
    public Object get() {
        // Modes 22–24 return values built by AdRequest. Modes 25–28 and any other mode return
        // fixed text, so an unknown mode yields the last message rather than null.
        switch (this.mode) {
            case 22:
                return AdRequest.e();
            case 23:
                return AdRequest.c();
            case 24:
                return AdRequest.i();
            case 25:
                return "Request start";
            case 26:
                return "Can't create ViewabilityTrackerParams";
            case 27:
                return "PlaceholderSource don't found. Can't create Image";
            case 28:
                return "PlaceholderSource don't found. Set one of: name, color, gradient";
            default:
                return "ColorSource don't found. Can't parse context color";
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Only logs at error level; the exception is not rethrown.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
    }
}
