package androidx.media3.exoplayer.source;

import androidx.media3.datasource.DataSource;

import p5.u_2;

/**
 * Supplies one factory per call. kind picks which loader method runs and how owner is read.
 */
public final class MediaSourceFactorySupplier implements u_2 {
    public final int kind;
    public final Object owner;
    public final DataSource.Factory factory;

    public MediaSourceFactorySupplier(Object owner, DataSource.Factory factory, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        DataSource.Factory dataSourceFactory = this.factory;
        // For kinds 0, 1 and 2, owner must be a Class. For any other kind it must be a
        // DelegateFactoryLoader, or get() throws ClassCastException.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    return DefaultMediaSourceFactory.DelegateFactoryLoader.c((DefaultMediaSourceFactory.DelegateFactoryLoader)this.owner, dataSourceFactory);
                }
                return DefaultMediaSourceFactory.DelegateFactoryLoader.d((Class)this.owner, dataSourceFactory);
            }
            return DefaultMediaSourceFactory.DelegateFactoryLoader.e((Class)this.owner, dataSourceFactory);
        }
        return DefaultMediaSourceFactory.DelegateFactoryLoader.a((Class)this.owner, dataSourceFactory);
    }
}
