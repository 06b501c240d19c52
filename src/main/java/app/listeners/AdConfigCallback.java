/*
 * Lets a caller hand an ElbeBexMain response to whoever implements onResult.
 */
package app.listeners;

import app.ads2.ElbeBexMain;

/**
 * Single-method callback through which an AdConfig result is handed to the implementer.
 */
public interface AdConfigCallback {
    void onResult(ElbeBexMain adConfigResponse);

}
