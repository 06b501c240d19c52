// Stand-in for the HyprMX SDK (ad service, not rebuilt): a saved picture.
package dispatch;

public class StoreSuccess {
    public final String message;

    public StoreSuccess(String message) { this.message = message; }
}
