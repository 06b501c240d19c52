// Stand-in for Crashlytics' MetaDataStore (R8 l6.g; not rebuilt): a = its session files, b = UTF-8; h writes keys, i writes rollouts.
package l6;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class g {
    public static final Charset b = StandardCharsets.UTF_8;
    public final Files a;

    public g(File root) {
        this.a = new Files(root);
    }

    public void h(String sessionId, Map keys, boolean internal) {
        write(a.u(sessionId, internal ? "internal-keys" : "keys"), new org.json.JSONObject(keys).toString());
    }

    public void i(String sessionId, List rollouts) {
        write(a.u(sessionId, "rollouts-state"), new org.json.JSONArray(rollouts).toString());
    }

    private static void write(File file, String text) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), b)) {
            writer.write(text);
        } catch (IOException e) {
            // Failed writes are only logged here, whereas the real MetaDataStore also deletes the
            // session's file, so a partly written file can remain.
            android.util.Log.w("FirebaseCrashlytics", "Error writing " + file.getName(), e);
        }
    }

    public static class Files {
        public final File root;

        public Files(File root) {
            this.root = root;
        }

        // A session's file, its folder made as needed.
        public File u(String sessionId, String name) {
            File dir = new File(root, sessionId);
            dir.mkdirs();
            return new File(dir, name);
        }
    }
}
