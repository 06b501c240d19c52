// Stand-in for an R8-renamed BidMachine media class (audio.AudioController).
package audio;

import android.content.Context;
import android.os.Handler;

import kotlinx.coroutines.CoroutineDispatcher;

import options.PlaybackOptions;
import playback.PlaybackModule;

public class AudioController {
    public final PlaybackModule module;
    public final Context context;
    public final PlaybackOptions options;
    public final CoroutineDispatcher dispatcher;
    public final Handler handler;

    public AudioController(PlaybackModule module, Context context, PlaybackOptions options, CoroutineDispatcher dispatcher, Handler handler) {
        this.module = module;
        this.context = context;
        this.options = options;
        this.dispatcher = dispatcher;
        this.handler = handler;
    }
}
