/*
 * Bundles unrelated adapters into one final class with no fields. It turns a database cursor into
 * a list of TransportContext objects, hands a success result to ReadyCallback.onReady and passes a
 * five-int check straight to g.b. It also offers static helpers that read or write one platform
 * field or throw a standard exception. Because nothing is shared between calls, the methods can be
 * used in any order.
 */
package app.compose.util;

import store.Filter;

import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.BlendMode;
import android.graphics.Insets;
import android.util.Base64;
import android.view.WindowManager;
import android.window.OnBackInvokedDispatcher;

import com.adsurge.adn.C.g;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.protobuf.o2_2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import core.ReadyCallback;

import scheduling.Priority;

import delivery.TransportContext;

import priority.PriorityMapping;

public final class CompatUtils implements g.a_2, Filter, OnSuccessListener
{
    @Override
    public final boolean a(int i10, int i11, int i12, int i13, int i14) {
        return g.b(i10, i11, i12, i13, i14);
    }

    /**
     * Walks every remaining row of the cursor, reading column 1 as the backend name, column 2 as a
     * priority number and column 3 as optional Base64 text, and returns the list built from them.
     */
    @Override
    public final Object apply(Object object) {
        Cursor cursor = (Cursor) object;
        ArrayList contexts = new ArrayList();
        while (cursor.moveToNext()) {
            String backendName = cursor.getString(1);
            // A null backend name stops the whole read: o2_2.p is called and null is returned, so
            // rows already added to the list are dropped.
            if (backendName == null) {
                o2_2.p("Null backendName");
                return null;
            }
            // The raw int goes through PriorityMapping.fromValue, so which numbers are accepted
            // depends on that mapping.
            Priority priority = PriorityMapping.fromValue(cursor.getInt(2));
            String encoded = cursor.getString(3);
            // A null column 3 stays null; otherwise the text is decoded with Base64.DEFAULT flags
            // and the bytes are stored in the context.
            contexts.add(new TransportContext(backendName, encoded == null ? null : Base64.decode(encoded, Base64.DEFAULT), priority));
        }
        return contexts;
    }

    /**
     * The result must be a ReadyCallback, or the cast throws ClassCastException.
     */
    @Override
    public final void onSuccess(Object object) {
        ((ReadyCallback) object).onReady();
    }

    /**
     * These accessors each read or write one field of a platform object and need a non-null
     * argument.
     */
    public static int getLeft(Insets insets) { return insets.left; }

    public static int getTop(Insets insets) { return insets.top; }

    public static int getRight(Insets insets) { return insets.right; }

    public static int getBottom(Insets insets) { return insets.bottom; }

    public static BlendMode getSrcOverBlendMode() { return BlendMode.SRC_OVER; }

    public static OnBackInvokedDispatcher asBackInvokedDispatcher(Object dispatcher) { return (OnBackInvokedDispatcher) dispatcher; }

    public static void throwConcurrentModification() { throw new ConcurrentModificationException(); }

    /**
     * Always throws. The message is prefix, index, middle, size and a closing parenthesis; prefix
     * "Index ", index 5, middle ", size " and size 3 give "Index 5, size 3)".
     */
    public static void throwIndexOutOfBounds(int index, String prefix, int size, Object middle) {
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(index).append(middle).append(size).append(')').toString());
    }

    public static int getColorMode(Configuration configuration) { return configuration.colorMode; }

    public static void setColorMode(Configuration configuration, int colorMode) { configuration.colorMode = colorMode; }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
