// Stand-in for BidMachine's shaded media3 (not rebuilt): Loader.ReleaseCallback (R8 k_2).
package io.bidmachine.media3.exoplayer.upstream;

public interface k_2 {
    void onLoaderReleased();
}
