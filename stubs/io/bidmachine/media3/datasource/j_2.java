// Stand-in for BidMachine's private media3 copy (not rebuilt): DataSourceInputStream (R8 j_2) over another stream.
package io.bidmachine.media3.datasource;

import java.io.FilterInputStream;
import java.io.InputStream;

public class j_2 extends FilterInputStream {
    /**
     * Reads another stream; media3's opens a DataSource on its first read.
     */
    public j_2(InputStream in) { super(in); }
}
