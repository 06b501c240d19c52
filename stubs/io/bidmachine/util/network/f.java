// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): reads a response body from an open connection (R8 f).
package io.bidmachine.util.network;

import java.io.IOException;
import java.net.HttpURLConnection;

public interface f {
    Object b(HttpURLConnection connection) throws IOException;
}
