// Stand-in for BidMachine's private media3 copy (not rebuilt): Loader.Loadable (R8 j_2).
package io.bidmachine.media3.exoplayer.upstream;

import java.io.IOException;

public interface j_2 {
    void cancelLoad();
    void load() throws IOException;
}
