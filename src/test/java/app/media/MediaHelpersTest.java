/*
 * Tests KeyFilteredMap in the modes picked by its int argument. Modes 0 and 1 hide the null key
 * that holds the HTTP status line, and mode 2 passes it through. The no-argument form backs a
 * progress map and computes a completion percentage. FileAccessErrors, Interval ordering,
 * PlaceholderDataSourceFactory and several FilterPredicate kinds are each checked on their own.
 */
package app.media;

import android.system.ErrnoException;
import android.system.OsConstants;

import com.google.android.exoplayer2.upstream.PlaceholderDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import progress.ProgressItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The null-key-filtering header map, progress percentage and the small media helpers. */
@RunWith(RobolectricTestRunner.class)
public class MediaHelpersTest {
    /**
     * Shaped like URLConnection header fields: the status line under a null key, plus one real
     * header.
     */
    private static Map<String, List<String>> headers() {
        Map<String, List<String>> map = new HashMap<>();
        map.put(null, Collections.singletonList("HTTP/1.1 200 OK"));
        map.put("Content-Type", Collections.singletonList("text/html"));
        return map;
    }

    @Test
    public void headerMapHidesTheStatusLineKey() {
        Map<String, List<String>> backing = headers();
        KeyFilteredMap map = new KeyFilteredMap(backing, 0);
        // Size, keys and entries all leave out the null key, so two stored entries count as one.
        assertEquals(1, map.size());
        assertEquals(Collections.singleton("Content-Type"), map.keySet());
        assertEquals(1, map.entrySet().size());
        assertNull(map.get(null));
        assertFalse(map.containsKey(null));
        // The status line's value is hidden as well, since containsValue skips the null key's
        // list.
        assertFalse(map.containsValue(Collections.singletonList("HTTP/1.1 200 OK")));
        assertTrue(map.containsValue(Collections.singletonList("text/html")));
        assertEquals(Collections.singletonList("text/html"), map.get("Content-Type"));
        Map<String, List<String>> plain = new HashMap<>();
        plain.put("Content-Type", Collections.singletonList("text/html"));
        // Equality and hashCode match a plain map without the null key.
        assertTrue(map.equals(plain));
        assertEquals(plain.hashCode(), map.hashCode());
        assertFalse(map.equals(null));
    }

    @Test
    public void onlyTheNullKeyCountsAsEmpty() {
        Map<String, List<String>> backing = new HashMap<>();
        backing.put(null, Collections.singletonList("HTTP/1.1 204"));
        KeyFilteredMap map = new KeyFilteredMap(backing, 1);
        // With only the null key behind it, the view is empty and has size 0.
        assertTrue(map.isEmpty());
        assertEquals(0, map.size());
        // Another mode passes the null key straight through.
        KeyFilteredMap plain = new KeyFilteredMap(backing, 2);
        assertEquals(1, plain.size());
        assertTrue(plain.containsKey(null));
    }

    @Test
    public void completionPercentCountsCompletedItems() {
        KeyFilteredMap progress = new KeyFilteredMap();
        // An empty map reports 0 rather than NaN.
        assertEquals(0.0, progress.getCompletionPercent(), 0.0);
        for (int i = 0; i < 4; i++) {
            ProgressItem item = new ProgressItem();
            // Three of the four items are completed: 3 / 4 × 100 = 75.
            item.completed = i < 3;
            progress.put("level" + i, item);
        }
        assertEquals(75.0, progress.getCompletionPercent(), 1e-9);
        // The pass-through modes need a HashMap behind them.
        assertThrows(ClassCastException.class, () -> new KeyFilteredMap(new TreeMap(), 2).getCompletionPercent());
    }

    @Test
    public void permissionDeniedIsOnlyAnEaccesErrno() {
        // Only an ErrnoException carrying EACCES counts; ENOENT, an EACCES wrapped as a cause, and
        // null all give false.
        assertTrue(FileAccessErrors.isPermissionDenied(new ErrnoException("open", OsConstants.EACCES)));
        assertFalse(FileAccessErrors.isPermissionDenied(new ErrnoException("open", OsConstants.ENOENT)));
        assertFalse(FileAccessErrors.isPermissionDenied(new RuntimeException(new ErrnoException("open", OsConstants.EACCES))));
        assertFalse(FileAccessErrors.isPermissionDenied(null));
    }

    @Test
    public void intervalsOrderByStartOnlyAndPredicatesFilter() {
        List<Interval> intervals = new ArrayList<>(Arrays.asList(new Interval(30, 40), new Interval(10, 90), new Interval(20, 25)));
        // Sorting compares start alone and ignores end, so (5,6) and (5,100) compare equal.
        Collections.sort(intervals);
        assertEquals(10, intervals.get(0).start);
        assertEquals(30, intervals.get(2).start);
        assertEquals(0, new Interval(5, 6).compareTo(new Interval(5, 100)));

        // The factory returns the shared placeholder instance.
        assertSame(PlaceholderDataSource.INSTANCE, new PlaceholderDataSourceFactory().createDataSource());

        // Kind 2: the paywall check on a content type.
        assertTrue(new FilterPredicate(2).apply("video/mp4"));
        assertTrue(new FilterPredicate(2).apply("text/vtt"));
        assertFalse(new FilterPredicate(2).apply("text/html; charset=utf-8"));
        assertFalse(new FilterPredicate(2).apply(null));
        // Kind 0 rejects null, kind 5 rejects an entry whose key is null, and kind 6 accepts the
        // name Accept.
        assertFalse(new FilterPredicate(0).apply(null));
        assertFalse(new FilterPredicate(5).apply(new java.util.AbstractMap.SimpleEntry<>(null, "x")));
        assertTrue(new FilterPredicate(6).apply("Accept"));
    }
}
