// Stand-in for BidMachine's private media3 copy: DefaultDrmSessionManager.
package io.bidmachine.media3.exoplayer.drm;

public class b_2 extends i_2 {
}
