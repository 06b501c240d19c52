// Stand-in for media3's DataSource (R8-renamed copy; not rebuilt).
package androidx.media3.datasource;

/**
 * No open, read or close here, unlike media3's DataSource.
 */
public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
