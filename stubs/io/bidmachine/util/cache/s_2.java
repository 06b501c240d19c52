// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the media cache (R8 s_2): entries d by file name under lock c_3, each with a JSON metadata file.
package io.bidmachine.util.cache;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class s_2 {
    public final Object c_3 = new Object();
    public final Map<String, r_2> d = new HashMap<>();

    /** Registers an entry under its file name. */
    public void e(r_2 entry) { synchronized (c_3) { d.put(entry.a.getName(), entry); } }

    /** The metadata file of a cached file. */
    public static File d(File file) { return new File(file.getPath() + ".meta"); }

    public static JSONObject a(s_2 cache, r_2 entry) throws JSONException {
        return new JSONObject().put("file", entry.a.getPath()).put("name", entry.b).put("length", entry.c)
                .put("d", entry.d).put("e", entry.e).put("f", entry.f).put("created", entry.g.getTime()).put("accessed", entry.h.getTime());
    }

    public static r_2 f(JSONObject json) throws JSONException {
        return new r_2(new File(json.getString("file")), json.optString("name"), json.getLong("length"), json.optLong("d"), json.optLong("e"),
                json.optLong("f"), new Date(json.getLong("created")), new Date(json.getLong("accessed")));
    }
}
