// Stand-in for gRPC's MethodDescriptor.Builder (R8-renamed under io.bidmachine.ads.networks.gam; not BidMachine's code): d() builds.
package io.bidmachine.ads.networks.gam;

public class n_2 {
    public kb.x0 e_3;
    public String f_3;
    public boolean b;
    public Object c;
    public Object d;

    public io.bidmachine.media3.exoplayer.source.p_2 d() {
        return new io.bidmachine.media3.exoplayer.source.p_2(e_3, f_3, c, d);
    }
}
