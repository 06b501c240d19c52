// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): the audio sink's routing listener
// (R8 f): f takes the routed device.
package io.bidmachine.media3.exoplayer.audio;

import android.media.AudioDeviceInfo;

public interface f {
    void f(AudioDeviceInfo device);
}
