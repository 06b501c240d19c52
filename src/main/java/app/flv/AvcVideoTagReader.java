/*
 * Holds the running state for reading AVC video tags: a buffer preset to the NAL start code, a
 * four-byte buffer for length prefixes, the length field size, a frame type and flags for whether
 * the format and a keyframe have been written. The track output is kept as the store through
 * MultiValueStore's Object constructor.
 */
package app.flv;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class AvcVideoTagReader extends MultiValueStore {
    public final ParsableByteArray startCodeBuffer;
    public final ParsableByteArray lengthBuffer;
    public int lengthFieldSize;
    public boolean formatWritten;
    public boolean keyframeWritten;
    public int currentFrameType;

    public AvcVideoTagReader(TrackOutput trackOutput) {
        super(trackOutput);
        this.startCodeBuffer = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
        // Four bytes is the widest length prefix this buffer can hold.
        this.lengthBuffer = new ParsableByteArray(4);
    }

    // MultiValueStore's membership and value hooks; a tag reader has no members or values to report.
    @Override public void onFirstItemAdded() { }
    @Override public void onLastItemRemoved() { }
    @Override public void onValueChanged(String str) { }
    @Override public void onReset() { }
}
