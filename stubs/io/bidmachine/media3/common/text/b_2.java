// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): Cue (R8 b_2): e line, f line type.
package io.bidmachine.media3.common.text;

public class b_2 {
    /** Cue.Builder: e line, f line type; a() builds. */
    public static final class Builder {
        public final CharSequence text;
        public int e;
        public int f;

        Builder(CharSequence text) {
            this.text = text;
        }

        public b_2 a() {
            return new b_2(text, e, f);
        }
    }

    public final CharSequence text;
    public final float e;
    public final int f;

    public b_2(CharSequence text, float line, int lineType) {
        this.text = text;
        e = line;
        f = lineType;
    }

    /** A builder with this cue's text (buildUpon). */
    public Builder a() {
        Builder builder = new Builder(text);
        builder.f = f;
        return builder;
    }

    /** Cue.toSerializableBundle: text, line and line type. */
    public android.os.Bundle toSerializableBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putCharSequence("0", text);
        bundle.putFloat("4", e);
        bundle.putInt("5", f);
        return bundle;
    }
}
