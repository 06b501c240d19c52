// Stand-in for the HyprMX SDK (ad service, not rebuilt): a placement with the publisher's show listener.
package app.placement;

import com.hyprmx.android.sdk.placement.HyprMXShowListener;
import com.hyprmx.android.sdk.placement.Placement;

public class PlacementImpl implements Placement {
    public final String name;
    public HyprMXShowListener showListener;

    public PlacementImpl(String name) { this.name = name; }
}
