/*
 * Tests an in-memory target cache that reports reference changes through a recording
 * ReferenceDelegate. It then tests the kind 1 CallbackDispatcher continuation, which maps
 * aggregate results to their aliases and invalidates credentials on UNAUTHENTICATED failures. Last
 * come ConfigFunction kinds that build order-by fragments and ListExpression nodes. The cache and
 * the added and removed lists are instance fields, and JUnit builds a new test instance for each
 * method, so every test starts with an empty cache and empty logs. Helper methods turn path
 * strings into a DocumentKeySet and back, and wrap a field map in a completed Task.
 */
package sync;

import app.collection.DocumentKeySet;
import app.dispatch.FirestoreChannel;
import app.dispatch.FirestoreLoader;
import app.media.MediaRequest;

import callbacks.ConfigFunction;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firestore.v1.Value;

import expressions.ListExpression;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import query.QueryResult;

import sorting.Flow;
import sorting.SortKey;

import store.CallbackDispatcher;

import static org.junit.Assert.*;

/** Firestore's in-memory target cache, aggregate alias mapping and pipeline expression builders. */
@RunWith(RobolectricTestRunner.class)
public class FirestoreLocalTest {
    /**
     * Every path the cache hands to addReference, in call order, with duplicates kept.
     */
    final List<String> added = new ArrayList<>();
    final List<String> removed = new ArrayList<>();
    /**
     * The delegate only records paths, so the tests can check exactly which keys the cache
     * reported and how often.
     */
    final MemoryTargetCache cache = new MemoryTargetCache(new LocalStore(new ReferenceDelegate() {
        @Override public void addReference(DocumentKey key) { added.add(key.path); }
        @Override public void removeReference(DocumentKey key) { removed.add(key.path); }
    }));

    static DocumentKeySet keys(String... paths) {
        DocumentKeySet set = new DocumentKeySet(null);
        // insert returns the set to continue with, so each result is reassigned and the final one
        // is returned.
        for (String path : paths) set = set.insert(new DocumentKey(path));
        return set;
    }

    static List<String> paths(DocumentKeySet set) {
        List<String> out = new ArrayList<>();
        // The iterator is raw, so each element is cast back to DocumentKey. The expected lists in
        // the tests are in path order.
        for (Iterator it = set.iterator(); it.hasNext(); ) out.add(((DocumentKey) it.next()).path);
        return out;
    }

    @Test
    public void targetDataIsKeptByTargetWithTheHighestIdAndSequence() {
        MediaRequest rooms = new MediaRequest("rooms|f:|ob:__name__asc");
        // This entry has target id 4 and sequence number 10. The users entry below has the lower
        // id 2 but the higher sequence number 30, so the two maxima come from different entries.
        TargetData first = new TargetData(rooms, 4, 10, TargetPurpose.LISTEN);
        cache.addTargetData(first);
        cache.setTargetData(new TargetData(new MediaRequest("users"), 2, 30, TargetPurpose.LIMBO_RESOLUTION));

        // A separately built MediaRequest with the same text finds the entry, so lookup goes by an
        // equal request, not by the stored instance.
        assertSame(first, cache.getTargetData(new MediaRequest("rooms|f:|ob:__name__asc")));
        assertNull(cache.getTargetData(new MediaRequest("other")));
        // Both highest values are maxima over all entries, not the values from the last call: 4
        // beats the later 2, and 30 beats 10.
        assertEquals(4, cache.getHighestTargetId());
        assertEquals(30, cache.highestListenSequenceNumber);
        // Setting data for a request that is already present replaces its entry, here with
        // sequence number 42.
        cache.setTargetData(first.withSequenceNumber(42));
        assertEquals(42, cache.getTargetData(rooms).sequenceNumber);
    }

    @Test
    public void referencesAreTrackedPerTargetAndReportedToTheDelegate() {
        cache.addReferences(keys("rooms/a", "rooms/b"), 1);
        // rooms/b is added under both targets, and the delegate hears it each time, so added lists
        // it twice.
        cache.addReferences(keys("rooms/b", "rooms/c"), 2);

        assertEquals(Arrays.asList("rooms/a", "rooms/b"), paths(cache.getMatchingKeysForTarget(1)));
        assertEquals(Arrays.asList("rooms/a", "rooms/b", "rooms/b", "rooms/c"), added);

        // Removing rooms/b from target 1 leaves target 2's copy untouched and reports the key to
        // the delegate once.
        cache.removeReferences(keys("rooms/b"), 1);
        assertEquals(Collections.singletonList("rooms/a"), paths(cache.getMatchingKeysForTarget(1)));
        assertEquals(Arrays.asList("rooms/b", "rooms/c"), paths(cache.getMatchingKeysForTarget(2)));
        assertEquals(Collections.singletonList("rooms/b"), removed);

        // Dropping target 2 empties its key set and leaves target 1 as it was.
        cache.removeTargetId(2);
        assertTrue(paths(cache.getMatchingKeysForTarget(2)).isEmpty());
        assertEquals(Collections.singletonList("rooms/a"), paths(cache.getMatchingKeysForTarget(1)));
    }

    static Task<QueryResult> result(Map fields) {
        // QueryResult reads its fields through the supplier given here. The task is already
        // complete, so then can read it at once.
        return Tasks.forResult(new QueryResult(() -> fields));
    }

    @Test
    public void aggregateFieldsComeBackUnderTheirAliases() throws Exception {
        HashMap<String, String> aliases = new HashMap<>();
        aliases.put("aggregate_0", "total");
        Map<String, Value> fields = Collections.singletonMap("aggregate_0", new Value(12L));

        // Kind 1 of CallbackDispatcher with a null datastore returns a map keyed by alias:
        // aggregate_0 comes back as total and holds the very same Value instance.
        Map values = (Map) new CallbackDispatcher(1, null, aliases).then(result(fields));

        assertEquals(Collections.singleton("total"), values.keySet());
        assertSame(fields.get("aggregate_0"), values.get("total"));
    }

    @Test(expected = AssertionError.class)
    public void aggregateFieldWithoutAliasFails() throws Exception {
        // With no alias for aggregate_0, the continuation fails with AssertionError and does not
        // pass the field through under its own name.
        new CallbackDispatcher(1, null, new HashMap<>()).then(result(Collections.singletonMap("aggregate_0", new Value(1L))));
    }

    @Test
    public void unauthenticatedFailureInvalidatesBothCredentials() {
        List<String> invalidated = new ArrayList<>();
        // Each invalidation callback appends its name, so the list shows which credentials were
        // dropped and in what order.
        FirestoreLoader datastore = new FirestoreLoader(new FirestoreChannel(() -> invalidated.add("auth"), () -> invalidated.add("appCheck")));
        FirebaseFirestoreException denied = new FirebaseFirestoreException("denied", FirebaseFirestoreException.Code.UNAUTHENTICATED);
        try {
            // fail() throws AssertionError, which catch (Exception) does not take, so a then that
            // returns normally still fails the test.
            new CallbackDispatcher(1, datastore, new HashMap<>()).then(Tasks.forException(denied));
            fail();
        } catch (Exception e) {
            // The original exception is rethrown unchanged after both credentials are invalidated.
            assertSame(denied, e);
        }
        assertEquals(Arrays.asList("auth", "appCheck"), invalidated);

        invalidated.clear();
        try {
            // UNAVAILABLE still fails the call but, unlike UNAUTHENTICATED, leaves both
            // credentials in place.
            new CallbackDispatcher(1, datastore, new HashMap<>()).then(Tasks.forException(
                    new FirebaseFirestoreException("gone", FirebaseFirestoreException.Code.UNAVAILABLE)));
            fail();
        } catch (Exception expected) {
        }
        assertTrue(invalidated.isEmpty());
    }

    @Test
    public void orderByFragmentJoinsFieldAndDirection() {
        SortKey.Field id = new SortKey.Field("id");
        // Kind 9 joins the field name and the direction with no separator: id plus asc gives
        // idasc.
        assertEquals("idasc", new ConfigFunction(9).invoke(new SortKey(Flow.ASCENDING, id)));
        assertEquals("iddesc", new ConfigFunction(9).invoke(new SortKey(Flow.DESCENDING, id)));
    }

    @Test
    public void functionBuildersWrapTheirParametersWithTheirCode() {
        List params = Arrays.asList("a", "b");
        // Kind 10 keeps the caller's list itself and tags the expression with code 4. Kinds 22 and
        // 25 give codes 11 and 13.
        ListExpression expression = (ListExpression) new ConfigFunction(10).invoke(params);
        assertSame(params, expression.params);
        assertEquals(4, expression.code);
        assertEquals(11, ((ListExpression) new ConfigFunction(22).invoke(params)).code);
        // An empty list counts as an even number of parameters, so kind 25 accepts it.
        assertEquals(13, ((ListExpression) new ConfigFunction(25).invoke(Collections.emptyList())).code);
    }

    @Test
    public void functionBuildersCheckTheirParameterCount() {
        // Kinds 23 and 24 each demand exactly one parameter. Two parameters trip the check with an
        // AssertionError that names both counts.
        for (int kind : new int[]{23, 24}) {
            try {
                new ConfigFunction(kind).invoke(Arrays.asList("a", "b"));
                fail();
            } catch (AssertionError e) {
                assertTrue(e.getMessage().contains("exactly 1 params, but 2 were given"));
            }
        }
        try {
            // Kind 25 wants an even count, so three parameters fail.
            new ConfigFunction(25).invoke(Arrays.asList("a", "b", "c"));
            fail();
        } catch (AssertionError e) {
            assertTrue(e.getMessage().contains("even number of params, but 3 were given"));
        }
    }
}
