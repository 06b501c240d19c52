/*
 * Lazily creates one shared RealImageLoader, using double-checked locking on INSTANCE.
 */
package app.image;

import android.content.Context;

import app.image.RealImageLoader;

import m6.t1_2;

public final class ImageLoaderHolder {
    /**
     * The field is volatile, so a thread that reads it without the lock sees a fully published
     * loader.
     */
    public static volatile RealImageLoader imageLoader;
    public static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();

    public static final RealImageLoader getImageLoader(Context context) {
        RealImageLoader loader = imageLoader;
        if (loader != null) {
            return loader;
        }
        synchronized (INSTANCE) {
            // The field is checked again under the lock, so two threads that both missed the fast
            // path create only one loader.
            RealImageLoader existing = imageLoader;
            if (existing != null) {
                return existing;
            }
            context.getApplicationContext();
            RealImageLoader created = t1_2.x(context);
            imageLoader = created;
            return created;
        }
    }
}
