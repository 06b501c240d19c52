// Stand-in for media3's Format (R8-renamed copy; not rebuilt): id and sample MIME type, with its Bundle form.
package androidx.media3.common;

import android.os.Bundle;

public final class Format {
    public final String id;
    public final String sampleMimeType;

    /**
     * Only two fields; media3's Format holds many more, built via Builder.
     */
    public Format(String id, String sampleMimeType) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("0", id);
        bundle.putString("b", sampleMimeType);
        return bundle;
    }

    public static Format fromBundle(Bundle bundle) {
        return new Format(bundle.getString("0"), bundle.getString("b"));
    }
}
