// Stand-in for datatransport's SQLiteEventStore (R8-renamed): its config and the per-context event query.
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;

public class Flow {
    public final EventStoreConfig config;

    public Flow(EventStoreConfig config) {
        this.config = config;
    }

    /** Up to limit events of the context (backend, priority, extras), oldest first, without metadata. */
    public ArrayList<PersistedEvent> loadEvents(SQLiteDatabase db, delivery.TransportContext context, int limit) {
        ArrayList<PersistedEvent> events = new ArrayList<>();
        String extras = context.extras == null ? null : Base64.encodeToString(context.extras, Base64.NO_WRAP);
        String where = "context_id IN (SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND "
                + (extras == null ? "extras IS NULL)" : "extras = ?)");
        String[] args = extras == null
                ? new String[]{context.backendName, String.valueOf(priority.PriorityMapping.toValue(context.priority))}
                : new String[]{context.backendName, String.valueOf(priority.PriorityMapping.toValue(context.priority)), extras};
        try (Cursor cursor = db.query("events", new String[]{"_id", "transport_name", "payload"}, where, args, null, null, "_id", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                // Only id, transport name and payload are read here; datatransport also fills in
                // each event's timestamps and code from their columns.
                events.add(new PersistedEvent(cursor.getLong(0), context, new delivery.EventPayload(cursor.getString(1), cursor.getBlob(2), new HashMap<>())));
            }
        }
        return events;
    }
}
