// Stand-in for the HyprMX SDK (ad service, not rebuilt): its placement storage (R8-renamed app.storage), handed to the web-view presenter.
package app.storage;

public interface Storage {
}
