// Stand-in for BidMachine's private media3 copy (not rebuilt): DataSourceException (R8 i_2; b = the reason).
package io.bidmachine.media3.datasource;

import java.io.IOException;

public class i_2 extends IOException {
    public final int b;
    public i_2(int reason) { super("Data source error " + reason); this.b = reason; }
}
