// Stand-in for an R8-merged media3 function (BidMachine's copy, not rebuilt): kind 2 names an extractor by its
// class's simple name; kind 10 turns a cue into its serializable bundle.
package io.bidmachine.media3.exoplayer.dash;

import com.google.common.base.Function;

public final class a_2 implements Function<Object, Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // kind 10: Cue::toSerializableBundle.
        if (kind == 10) return ((io.bidmachine.media3.common.text.b_2) input).toSerializableBundle();
        return input.getClass().getSimpleName();
    }
}
