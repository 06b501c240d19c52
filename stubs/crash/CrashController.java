// Stand-in for Firebase Crashlytics' controller pieces (Crashlytics is not served): the crash marker, the session store and the native component.
package crash;

public class CrashController {
    public static final class SessionHolder {
        public Object store;

        public SessionHolder(Object store) {
            this.store = store;
        }
    }

    public interface NativeComponent {
        boolean hasCrashData();
    }

    public final io.bidmachine.media3.exoplayer.b0 crashMarker;
    public final SessionHolder sessionHolder;
    public final NativeComponent nativeComponent;

    public CrashController(io.bidmachine.media3.exoplayer.b0 crashMarker, SessionHolder sessionHolder, NativeComponent nativeComponent) {
        this.crashMarker = crashMarker;
        this.sessionHolder = sessionHolder;
        this.nativeComponent = nativeComponent;
    }
}
