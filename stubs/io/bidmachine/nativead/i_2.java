// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the native asset checker (R8 i_2): b = assets are required, a = whether a type is asked for.
package io.bidmachine.nativead;

import io.bidmachine.MediaAssetType;
import java.util.EnumSet;
import java.util.Set;

public class i_2 {
    public boolean b;
    public final Set<MediaAssetType> required = EnumSet.noneOf(MediaAssetType.class);

    public boolean a(MediaAssetType type) {
        return required.contains(type);
    }
}
