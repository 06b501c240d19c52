// Stand-in for BidMachine's private media3 copy (not rebuilt): Loader.UnexpectedLoaderException (R8 l_2).
package io.bidmachine.media3.exoplayer.upstream;

import java.io.IOException;

public class l_2 extends IOException {
    /**
     * The message is the cause's toString; media3's starts with Unexpected.
     */
    public l_2(Throwable cause) { super(cause); }
}
