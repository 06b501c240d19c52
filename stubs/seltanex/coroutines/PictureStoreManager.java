// Stand-in for an R8-merged class; kind 7 here = Guava's ToStringHelper.ValueHolder (name, value, next); also HyprMX's
// StorePictureManager (context, core JS path, alert, network, image saver) as the picture-save and core-JS bodies use it.
package seltanex.coroutines;

public class PictureStoreManager {
    public final int kind;
    public String name;
    public Object value;
    public Object next;
    public PictureStoreManager(int kind) { this.kind = kind; }

    public Object context;
    public Object coreJSFilePath;
    public AlertPresenter alertPresenter;
    public Object networkController;
    public ImageSaver imageSaver;

    /** Shows a short message to the user. */
    public interface AlertPresenter { void show(android.content.Context context, String message); }

    /** Saves a downloaded picture under a file name. */
    public interface ImageSaver { void save(String fileName, android.graphics.Bitmap bitmap); }

    /** The file name a picture URL is saved under: its last path segment. */
    public static String fileNameFor(String url) {
        String name = android.net.Uri.parse(url).getLastPathSegment();
        return name == null ? String.valueOf(url.hashCode()) : name;
    }

    /** As a Dagger-style provider (the transport's WorkScheduler): its value. */
    public Object get() { return value; }
}
