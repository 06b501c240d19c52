/*
 * Maps one input to one output through a conversion chosen by kind, so one class can serve as
 * several small p5.h functions over media periods, extractors, track groups and bundles.
 */
package androidx.media3.exoplayer.source;

import android.os.Bundle;

import androidx.media3.common.TrackGroup;
import androidx.media3.extractor.Extractor;

public final class ConvertingFunction implements p5.h {
    public final int kind;

    public ConvertingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object t) {
        int kind = this.kind;
        switch(kind) {
            case 0:
                return MergingMediaPeriod.a((MediaPeriod)t);
            case 1:
                return BundledExtractorsAdapter.a((Extractor)t);
            case 2:
                return TrackGroupArray.a((TrackGroup)t);
            // Kind 3 turns a TrackGroup into a Bundle, and every value above it reads one back
            // with fromBundle.
            case 3:
                return ((TrackGroup)t).toBundle();
            default:
                return TrackGroup.fromBundle((Bundle)t);
        }
    }
}
