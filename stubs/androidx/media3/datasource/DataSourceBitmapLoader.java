// Stand-in for an R8-renamed media3 piece (its private-lambda members are not in the served artifact): DataSourceBitmapLoader (R8 names; called members only).
package androidx.media3.datasource;

public class DataSourceBitmapLoader {
    public static Object b() { return null; }
    public static Object a(androidx.media3.datasource.DataSourceBitmapLoader p0, Object p1) { return null; }
    public static Object c(androidx.media3.datasource.DataSourceBitmapLoader p0, android.net.Uri p1) { return null; }
}
