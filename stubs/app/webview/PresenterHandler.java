// Stand-in for the HyprMX SDK (ad service, not rebuilt): the web-view presenter's handler contract (R8-renamed into app.webview).
package app.webview;

public interface PresenterHandler {
    String getPresenterName();

    void handleMessage(Object message);
}
