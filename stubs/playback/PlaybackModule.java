// Stand-in for an R8-renamed BidMachine media class (playback.PlaybackModule): what an audio controller is built from.
package playback;

public class PlaybackModule {
    public final Object context;
    public final Object options;
    public final Object dispatcher;

    public PlaybackModule(Object context, Object options, Object dispatcher) {
        this.context = context;
        this.options = options;
        this.dispatcher = dispatcher;
    }
}
