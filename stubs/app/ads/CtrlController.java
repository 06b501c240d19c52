// Stand-in for the HyprMX SDK (ad service, not rebuilt): the in-ad browser's controls that the JS bridge drives.
package app.ads;

public interface CtrlController {
    /** Enables or disables the back button. */
    void applyFlag(boolean enabled);

    /** Enables or disables the button of the given kind (1 = forward). */
    void applyFlag(boolean enabled, int kind);

    /** A page action with its data: 0 header, 1 calendar event, 2 error, 3 open outside, 4 share sheet. */
    void dispatchAction(String data, int kind);

    /** Stores the picture at the URL. */
    void handleAction(String url);
}
