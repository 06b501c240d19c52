/*
 * Adapts a static loader factory to the Provider interface, holding no state of its own.
 */
package androidx.media3.datasource;

import base.Provider;

/**
 * Each get call returns DataSourceBitmapLoader.b().
 */
public final class DataSourceBitmapLoaderProvider implements Provider {
    @Override
    public final Object get() {
        return DataSourceBitmapLoader.b();
    }
}
