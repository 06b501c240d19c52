/*
 * Serves as either a Consumer or a ProgressiveMediaExtractor.Factory, with kind choosing only the
 * consumer action. Two static helpers cast a value to MediaParser.SeekPoint and read its position.
 */
package androidx.media3.exoplayer.source;

import android.media.MediaParser;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.analytics.PlayerId;

public final class DispatchingConsumerFactory implements Consumer, ProgressiveMediaExtractor.Factory {
    public final int kind;

    public DispatchingConsumerFactory(int kind) {
        this.kind = kind;
    }

    public static long getPosition(MediaParser.SeekPoint seekPoint) {
        return seekPoint.position;
    }

    @Override
    public void accept(Object value) {
        int kind = this.kind;
        // Kind 0 passes the value to SampleQueue.a as shared sample metadata; any other kind
        // passes it to SpannedData.a.
        switch (kind) {
            case 0:
                SampleQueue.a((SampleQueue.SharedSampleMetadata) value);
                break;
            default:
                SpannedData.a(value);
                break;
        }

    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // kind is ignored here, so every instance delegates to the same factory method for the
        // given playerId.
        return MediaParserExtractorAdapter.a(playerId);
    }

    public static MediaParser.SeekPoint toSeekPoint(Object value) {
       return (MediaParser.SeekPoint) value;
    }
}
