/*
 * Runs the event store against a real SQLite database taken from the Robolectric application.
 * Helper methods insert transport contexts, events and metadata rows directly, and loadBatch reads
 * them back through a CallbackDispatcher built over a Flow with a chosen batch size. The batch
 * tests check row order, how metadata is grouped per event, and how one batch size is shared
 * between the caller's priority and other priorities of the same backend. The remaining tests pin
 * the Priority integer mapping, the default scheduler and store limits, and what ServiceProvider
 * and ConfigFactory give for each kind number.
 */
package store;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import app.backoff.PriorityConfig;
import app.backoff.SchedulerConfig;
import app.backoff.SchedulerFlag;

import delivery.TransportContext;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import priority.PriorityMapping;
import scheduling.ConfigFactory;
import scheduling.Priority;

import static org.junit.Assert.*;

/** Datatransport event persistence (batch load with metadata, Priority mapping, defaults, DB opener). */
@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    /**
     * Set in openStore before each test and shared by the insert helpers and loadBatch, so every
     * row a test writes is visible to the load that follows.
     */
    SQLiteDatabase db;

    @Before
    public void openStore() {
        Context context = RuntimeEnvironment.getApplication();
        // Kind 1 of ServiceProvider yields the EventDatabase, which the cast relies on; kind 0
        // yields the package name, as packageNameProviderGivesTheAppsPackage shows.
        // emptyStoreGivesAnEmptyBatch relies on this database holding no rows when a test starts.
        EventDatabase database = (EventDatabase) new ServiceProvider(() -> context, 1).get();
        db = database.getWritableDatabase();
    }

    /**
     * Returns the new transport_contexts row id, which events must reference. The priority is
     * stored as its PriorityMapping integer, so HIGHEST goes in as 2 and DEFAULT as 0.
     */
    long context(String backend, Priority priority) {
        ContentValues values = new ContentValues();
        values.put("backend_name", backend);
        values.put("priority", PriorityMapping.toValue(priority));
        return db.insert("transport_contexts", null, values);
    }

    /**
     * The one-byte payload only fills the column, and no test reads it back. The returned row id
     * is what the batch later reports as PersistedEvent.id.
     */
    long event(long contextId, String name) {
        ContentValues values = new ContentValues();
        values.put("context_id", contextId);
        values.put("transport_name", name);
        values.put("payload", new byte[]{1});
        return db.insert("events", null, values);
    }

    /**
     * Metadata rows point at an event by its row id. Several rows for one event become entries of
     * that event's metadata map.
     */
    void metadata(long eventId, String name, String value) {
        ContentValues values = new ContentValues();
        values.put("event_id", eventId);
        values.put("name", name);
        values.put("value", value);
        db.insert("event_metadata", null, values);
    }

    /**
     * Only the batch size varies. The other four numbers are the ones EventStoreConfig.DEFAULT
     * prints, so a size of 200 reproduces the default limits. The result is cast because apply
     * returns Object.
     */
    List<PersistedEvent> loadBatch(int batchSize, TransportContext context) {
        Flow store = new Flow(new EventStoreConfig(batchSize, 10000, 81920, 10485760L, 604800000L));
        return (List<PersistedEvent>) new CallbackDispatcher(0, store, context).apply(db);
    }

    @Test
    public void loadBatchAttachesMetadataToItsEvents() {
        long ctx = context("cct", Priority.DEFAULT);
        long first = event(ctx, "first");
        long second = event(ctx, "second");
        metadata(first, "net", "wifi");
        metadata(first, "sdk", "34");

        // Both events share one context, and a batch size of 200 leaves room for both, so the
        // whole table comes back in insertion order.
        List<PersistedEvent> events = loadBatch(200, new TransportContext("cct", null, Priority.DEFAULT));

        assertEquals(2, events.size());
        assertEquals(first, events.get(0).id);
        assertEquals("wifi", events.get(0).event.metadata.get("net"));
        assertEquals("34", events.get(0).event.metadata.get("sdk"));
        assertEquals(second, events.get(1).id);
        // An event with no metadata rows is still returned, with an empty map.
        assertTrue(events.get(1).event.metadata.isEmpty());
    }

    @Test
    public void otherPrioritiesFillOnlyTheRoomLeft() {
        // Trace with batch size 3: the two HIGHEST events for backend cct take two places first,
        // leaving 3 - 2 = 1. That place goes to other1, the earliest event from cct's DEFAULT
        // context. other2 is cut off, and foreign never qualifies because its backend differs.
        long own = context("cct", Priority.HIGHEST);
        long other = context("cct", Priority.DEFAULT);
        event(own, "own1");
        event(own, "own2");
        event(other, "other1");
        event(other, "other2");
        event(context("elsewhere", Priority.DEFAULT), "foreign");

        List<PersistedEvent> events = loadBatch(3, new TransportContext("cct", null, Priority.HIGHEST));

        assertEquals(3, events.size());
        assertEquals("own1", events.get(0).event.transportName);
        assertEquals("own2", events.get(1).event.transportName);
        assertEquals("other1", events.get(2).event.transportName);
        // An event taken from another priority keeps its own context's priority, not the caller's
        // HIGHEST.
        assertEquals(Priority.DEFAULT, events.get(2).transportContext.priority);
    }

    @Test
    public void emptyStoreGivesAnEmptyBatch() {
        assertTrue(loadBatch(200, new TransportContext("cct", null, Priority.DEFAULT)).isEmpty());
    }

    @Test
    public void priorityMapsToItsValueAndBack() {
        // Every constant makes the round trip, so a new Priority without a mapping value fails
        // here.
        for (Priority priority : Priority.values()) {
            assertEquals(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
        assertEquals(0, PriorityMapping.toValue(Priority.DEFAULT));
        assertEquals(2, PriorityMapping.toValue(Priority.HIGHEST));
    }

    @Test
    public void unknownPriorityValueIsRejected() {
        try {
            // The value 7 matches no Priority. Reaching fail() would mean fromValue returned
            // instead of throwing.
            PriorityMapping.fromValue(7);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Unknown Priority for value 7", e.getMessage());
        }
    }

    @Test
    public void schedulerDefaultsWaitLongestForVeryLowOnAnIdleDevice() {
        // Kind 0 of ConfigFactory.get returns the SchedulerConfig, whose values map is keyed by
        // Priority.
        SchedulerConfig config = (SchedulerConfig) new ConfigFactory(0).get();
        PriorityConfig low = (PriorityConfig) config.values.get(Priority.VERY_LOW);
        PriorityConfig normal = (PriorityConfig) config.values.get(Priority.DEFAULT);
        PriorityConfig high = (PriorityConfig) config.values.get(Priority.HIGHEST);
        // VERY_LOW waits 86400000 ms, which is 24 hours, and needs DEVICE_IDLE. HIGHEST waits 1000
        // ms with no conditions. Lower priority therefore means a longer delay and a stricter
        // device state.
        assertEquals(86400000L, low.delta);
        assertEquals(Collections.singleton(SchedulerFlag.DEVICE_IDLE), low.flags);
        assertEquals(30000L, normal.delta);
        assertEquals(1000L, high.delta);
        assertTrue(high.flags.isEmpty());
    }

    @Test
    public void storeDefaultsPrintAllFiveLimits() {
        // The string fixes both the default numbers and the field order of toString. That order
        // differs from the constructor argument order used in loadBatch.
        assertEquals("EventStoreConfig{maxStorageSizeInBytes=10485760, loadBatchSize=200, criticalSectionEnterTimeoutMs=10000, "
                + "eventCleanUpAge=604800000, maxBlobByteSizePerRow=81920}", EventStoreConfig.DEFAULT.toString());
    }

    @Test
    public void packageNameProviderGivesTheAppsPackage() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getPackageName(), new ServiceProvider(() -> context, 0).get());
    }

    @Test
    public void constructorsAndPredicatesFollowTheirKind() {
        // The kind number alone selects what construct builds and what evaluate tests: kind 4
        // builds an ArrayDeque, kind 0 builds a TreeMap, and kind 2 answers false for true.
        assertTrue(new ConfigFactory(4).construct() instanceof ArrayDeque);
        assertTrue(new ConfigFactory(0).construct() instanceof TreeMap);
        assertFalse(new ConfigFactory(2).evaluate(true));
        app.query.QueryRecord record = new app.query.QueryRecord();
        // For kind 0 the answer follows the record's active field: true while it is false, and
        // false once it is set.
        assertTrue(new ConfigFactory(0).evaluate(record));
        record.active = true;
        assertFalse(new ConfigFactory(0).evaluate(record));
    }
}
