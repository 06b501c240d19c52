/*
 * Holds an owner, a DataSource.Factory and a kind, so that get() can later ask one of four
 * DelegateFactoryLoader helpers for a factory. Each helper receives the same data source factory.
 * Nothing is cached, so every get() calls the helper again.
 */
package androidx.media3.exoplayer.source;

import androidx.media3.datasource.DataSource;

import p5.u_2;

/**
 * Supplies one factory per call. b picks which loader method runs and how c is read.
 */
public final class MediaSourceFactorySupplier implements u_2 {
    public final int b;
    public final Object c;
    public final DataSource.Factory d;

    public MediaSourceFactorySupplier(Object owner, DataSource.Factory factory, int kind) {
        // Argument order differs from field order: kind goes to b and owner to c.
        this.b = kind;
        this.c = owner;
        this.d = factory;
    }

    @Override
    public final Object get() {
        int kind = this.b;
        DataSource.Factory dataSourceFactory = this.d;
        // For kinds 0, 1 and 2, c must be a Class. For any other kind it must be a
        // DelegateFactoryLoader, or get() throws ClassCastException.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    // Worked example: kind 2 with a Class in c calls d(Class, factory). Kind 5, or
                    // a negative kind, calls c with c cast to a DelegateFactoryLoader.
                    return DefaultMediaSourceFactory.DelegateFactoryLoader.c((DefaultMediaSourceFactory.DelegateFactoryLoader)this.c, dataSourceFactory);
                }
                return DefaultMediaSourceFactory.DelegateFactoryLoader.d((Class)this.c, dataSourceFactory);
            }
            return DefaultMediaSourceFactory.DelegateFactoryLoader.e((Class)this.c, dataSourceFactory);
        }
        return DefaultMediaSourceFactory.DelegateFactoryLoader.a((Class)this.c, dataSourceFactory);
    }
}
