package app.image;

import android.content.Context;

import app.image.j_2;

import m6.t1_2;

public final class ImageLoaderHolder {
    public static volatile j_2 imageLoader;
    public static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();

    /**
     * Lazily creates one shared loader; once it is set, later calls return it without taking the
     * lock.
     */
    public static final j_2 getImageLoader(Context context) {
        j_2 loader = imageLoader;
        if (loader != null) {
            return loader;
        }
        // Checked again under the lock so concurrent first calls create only one loader.
        synchronized (INSTANCE) {
            j_2 existing = imageLoader;
            if (existing != null) {
                return existing;
            }
            context.getApplicationContext();
            j_2 created = t1_2.x(context);
            imageLoader = created;
            return created;
        }
    }
}
