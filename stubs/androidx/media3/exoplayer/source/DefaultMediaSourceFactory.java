// Stand-in for an R8-renamed media3 piece (its private-lambda members are not in the served artifact): DefaultMediaSourceFactory (R8 names; called members only).
package androidx.media3.exoplayer.source;

public class DefaultMediaSourceFactory {
    public static class DelegateFactoryLoader {
        public static Object c(androidx.media3.exoplayer.source.DefaultMediaSourceFactory.DelegateFactoryLoader p0, androidx.media3.datasource.DataSource.Factory p1) { return null; }
        public static Object d(Class clazz, androidx.media3.datasource.DataSource.Factory factory) { return newInstance(clazz, factory); }
        public static Object e(Class clazz, androidx.media3.datasource.DataSource.Factory factory) { return newInstance(clazz, factory); }
        public static Object a(Class clazz, androidx.media3.datasource.DataSource.Factory factory) { return newInstance(clazz, factory); }

        // A media source factory class loaded by reflection, built over the data source factory.
        public static Object newInstance(Class clazz, androidx.media3.datasource.DataSource.Factory factory) {
            try {
                return clazz.getConstructor(androidx.media3.datasource.DataSource.Factory.class).newInstance(factory);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
