// Stand-in for BidMachine's private media3 copy (not rebuilt): HttpDataSource.InvalidResponseCodeException (R8 t_2; d = the code).
package io.bidmachine.media3.datasource;

import java.io.IOException;

public class t_2 extends IOException {
    public final int d;
    /**
     * Keeps only the code; media3's also keeps headers and body.
     */
    public t_2(int responseCode) { super("Response code: " + responseCode); this.d = responseCode; }
}
