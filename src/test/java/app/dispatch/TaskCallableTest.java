/*
 * Checks two jobs of TaskCallable, both run through call() on the test thread. Built with 3, it
 * takes the next alarm id from an IdGenerator backed by a WorkDatabase; built with 9, it loads a
 * StoredState from a JSON file through JsonFileStore.
 */
package app.dispatch;

import android.content.Context;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.utils.IdGenerator;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.JsonFileStore;
import storage.StoredState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** TaskCallable's single roles: WorkManager's next alarm id and a JSON file store read. */
@RunWith(RobolectricTestRunner.class)
public class TaskCallableTest {
    @Test
    public void alarmIdsCountUpAndWrapAround() throws IOException {
        WorkDatabase database = new WorkDatabase();
        TaskCallable next = new TaskCallable(new IdGenerator(database), 3);

        assertEquals(0, next.call());
        assertEquals(1, next.call());
        // Once the stored next id is Integer.MAX_VALUE, that value is handed out and the stored id
        // is reset to 0 instead of overflowing.
        database.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) Integer.MAX_VALUE));
        assertEquals(Integer.MAX_VALUE, next.call());
        assertEquals(0L, (long) database.preferenceDao().getLongValue("next_alarm_manager_id"));
    }

    @Test
    public void storedStateIsReadFromItsFileAndAMissingOrBrokenFileGivesNone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JsonFileStore store = new JsonFileStore(context, "state.json");
        TaskCallable load = new TaskCallable(store, 9);
        assertNull(load.call());

        // openFileOutput in private mode replaces the file, so each write leaves only the new
        // contents.
        try (FileOutputStream out = context.openFileOutput("state.json", Context.MODE_PRIVATE)) {
            out.write("{\"count\":3}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(3, ((StoredState) load.call()).json.getInt("count"));

        try (FileOutputStream out = context.openFileOutput("state.json", Context.MODE_PRIVATE)) {
            // Unparseable JSON gives null, just as a missing file does.
            out.write("{broken".getBytes(StandardCharsets.UTF_8));
        }
        assertNull(load.call());
    }
}
