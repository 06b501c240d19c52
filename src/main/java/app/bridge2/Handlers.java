/*
 * Holds two shared handler instances, created when the class loads.
 */
package app.bridge2;

import sync.Callbacks;

public final class Handlers {
    public static final AppCallbacks DEFAULT_HANDLER = new AppCallbacks(0);
    public static final Callbacks SECONDARY_HANDLER = new Callbacks(1);
}
