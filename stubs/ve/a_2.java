// Stand-in for an R8-renamed media3 DRM request configuration (ve.a_2).
package ve;

public class a_2 {
    /** Whether file is an existing regular file. */
    public static boolean w(java.io.File file) {
        return file.isFile();
    }

    /** BidMachine rendering's logger: logs message under tag, as an error when isError. */
    public static void b(Object tag, String message, boolean isError) {
        if (isError) android.util.Log.e(String.valueOf(tag), message);
        else android.util.Log.d(String.valueOf(tag), message);
    }
    /** As BidMachine rendering's logger: f logs an error. */
    public static void f(Throwable t) { android.util.Log.w("BidMachineRendering", t); }
}
