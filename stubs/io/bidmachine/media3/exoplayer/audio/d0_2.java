// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): SilenceSkippingAudioProcessor
// (R8 d0_2).
package io.bidmachine.media3.exoplayer.audio;

public class d0_2 implements io.bidmachine.media3.common.audio.f {
}
