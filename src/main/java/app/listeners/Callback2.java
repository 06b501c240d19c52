package app.listeners;

import app.ads2.ElbeBexMain;

/**
 * Single-method callback through which an AdConfig result is handed to the implementer.
 */
public interface Callback2 {
    void onResult(ElbeBexMain adConfigResponse);

}
