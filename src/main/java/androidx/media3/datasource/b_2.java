package androidx.media3.datasource;

import base.Provider;

/**
 * Each get call returns DataSourceBitmapLoader.b().
 */
public final class b_2 implements Provider {
    @Override
    public final Object get() {
        return DataSourceBitmapLoader.b();
    }
}
