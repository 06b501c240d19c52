/*
 * Feeds in-memory MatrixCursor rows through CompatUtils.apply and checks the resulting list of
 * TransportContext values, one per row in cursor order. An empty cursor gives an empty list, and
 * Robolectric supplies the Android cursor and Base64 classes on the JVM.
 */
package app.compose.util;

import android.database.MatrixCursor;
import android.util.Base64;

import delivery.TransportContext;
import scheduling.Priority;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CompatUtilsTest {
    static MatrixCursor contexts() {
        return new MatrixCursor(new String[]{"_id", "backend_name", "priority", "extras"});
    }

    @Test
    public void activeContextsAreReadFromTheRows() {
        MatrixCursor cursor = contexts();
        // Extras are stored Base64-encoded and must come back as the raw bytes {7, 8}. Per the
        // expected list, priority column 2 maps to HIGHEST and 1 maps to VERY_LOW, and a null
        // extras column stays null.
        cursor.addRow(new Object[]{1, "cct", 2, Base64.encodeToString(new byte[]{7, 8}, 0)});
        cursor.addRow(new Object[]{2, "fcm", 1, null});
        List result = (List) new CompatUtils().apply(cursor);
        assertEquals(List.of(new TransportContext("cct", new byte[]{7, 8}, Priority.HIGHEST),
                new TransportContext("fcm", null, Priority.VERY_LOW)), result);
        cursor.close();
        MatrixCursor empty = contexts();
        assertEquals(List.of(), new CompatUtils().apply(empty));
        empty.close();

        MatrixCursor broken = contexts();
        broken.addRow(new Object[]{1, "cct", 0, null});
        // This row has no backend name. Its NullPointerException aborts the whole call, so the
        // valid first row is not returned either.
        broken.addRow(new Object[]{2, null, 0, null});
        try {
            new CompatUtils().apply(broken);
            fail("a row without a backend name fails the whole load");
        } catch (NullPointerException expected) {
            assertEquals("Null backendName", expected.getMessage());
        }
        broken.close();
    }
}
