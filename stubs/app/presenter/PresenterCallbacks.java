// Stand-in for the HyprMX SDK (ad service, not rebuilt): the web-view presenter's callback marker (R8-renamed app.presenter).
package app.presenter;

public interface PresenterCallbacks {
}
