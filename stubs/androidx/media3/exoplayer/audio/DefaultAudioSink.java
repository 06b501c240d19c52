// Stand-in for an R8-renamed media3 piece (its private-lambda members are not in the served artifact): DefaultAudioSink (R8 names; called members only).
package androidx.media3.exoplayer.audio;

public class DefaultAudioSink {
    public static void b(androidx.media3.exoplayer.audio.AudioSink.Listener p0, androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig p1) { }
    /**
     * Empty here; media3's body flushes and releases the AudioTrack.
     */
    public static void a(android.media.AudioTrack p0, androidx.media3.exoplayer.audio.AudioSink.Listener p1, android.os.Handler p2, androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig p3, androidx.media3.common.util.ConditionVariable p4) { }
}
