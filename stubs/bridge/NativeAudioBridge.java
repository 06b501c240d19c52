// Stand-in for the HyprMX SDK (ad service, not rebuilt): its native audio bridge: the context and the lazily made audio observer.
package bridge;

public class NativeAudioBridge {
    public final Object context;
    public final Object audioObserver;

    public NativeAudioBridge(Object context, Object audioObserver) {
        this.context = context;
        this.audioObserver = audioObserver;
    }
}
