package app.listeners;

import app.scheduler.AdConfig;

/**
 * Single-method callback through which an AdConfig result is handed to the implementer.
 */
public interface Callback2 {
    void onResult(AdConfig adConfigResponse);

}
