// Stand-in for androidx.core ResourcesCompat with its R8 member names (d = getFont, e = loadFont, FontCallback.a = fail async).
package androidx.core.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.TypedValue;

public final class ResourcesCompat {
    private static final SparseArray<Typeface> CACHE = new SparseArray<>();

    public static Typeface d(int id, Context context) {
        return context.isRestricted() ? null : e(context, id, new TypedValue(), 0, null, false, false);
    }

    // Loads (or, with cachedOnly, only looks up) a font resource; results go to the callback on the main thread.
    public static Typeface e(Context context, int id, TypedValue value, int style, FontCallback callback, boolean fromInflater, boolean cachedOnly) {
        Resources resources = context.getResources();
        resources.getValue(id, value, true);
        Typeface font;
        // Cached by id alone, unlike androidx, which also keys by style and Resources.
        synchronized (CACHE) {
            font = CACHE.get(id);
        }
        if (font == null && !cachedOnly) {
            try {
                // Style and fromInflater are ignored here, while androidx passes both to its
                // loader.
                font = resources.getFont(id);
                synchronized (CACHE) {
                    CACHE.put(id, font);
                }
            } catch (RuntimeException e) {
                font = null;
            }
        }
        if (callback != null) {
            if (font != null) callback.callbackSuccessAsync(font); else callback.a(-3);
        } else if (font == null && !cachedOnly) {
            throw new Resources.NotFoundException("Font resource ID #0x" + Integer.toHexString(id) + " could not be retrieved.");
        }
        return font;
    }

    public abstract static class FontCallback {
        public abstract void onFontRetrieved(Typeface typeface);

        public abstract void onFontRetrievalFailed(int reason);

        public final void callbackSuccessAsync(Typeface typeface) {
            new Handler(Looper.getMainLooper()).post(() -> onFontRetrieved(typeface));
        }

        /** The posted success body (R8 c): hands the font to onFontRetrieved. */
        public final void c(Typeface typeface) {
            onFontRetrieved(typeface);
        }

        public final void a(int reason) {
            new Handler(Looper.getMainLooper()).post(() -> onFontRetrievalFailed(reason));
        }
    }
}
