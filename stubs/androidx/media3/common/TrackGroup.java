// Stand-in for media3's TrackGroup (R8-renamed copy; not rebuilt): an id, a track type and its formats, with its Bundle form.
package androidx.media3.common;

import android.os.Bundle;

import java.util.ArrayList;

public final class TrackGroup {
    public final String id;
    public final int type;
    public final Format[] formats;

    /**
     * Type is an argument here; media3 derives it from the formats.
     */
    public TrackGroup(String id, int type, Format... formats) {
        this.id = id;
        this.type = type;
        this.formats = formats;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<Bundle> formatBundles = new ArrayList<>();
        for (Format format : formats) formatBundles.add(format.toBundle());
        bundle.putParcelableArrayList("0", formatBundles);
        bundle.putString("1", id);
        bundle.putInt("2", type);
        return bundle;
    }

    public static TrackGroup fromBundle(Bundle bundle) {
        ArrayList<Bundle> formatBundles = bundle.getParcelableArrayList("0");
        // A missing list yields zero formats, which media3 rejects.
        Format[] formats = new Format[formatBundles == null ? 0 : formatBundles.size()];
        for (int i = 0; i < formats.length; i++) formats[i] = Format.fromBundle(formatBundles.get(i));
        return new TrackGroup(bundle.getString("1", ""), bundle.getInt("2", -1), formats);
    }
}
