// Stand-in for BidMachine's private media3 copy (not rebuilt): MediaCodecAdapter.Configuration.
package dispatch;

public class CodecConfig {
    public Object codecInfo;
    public Object format;
    public Object outputSurface;
    public Object crypto;
    public Object callback;
}
