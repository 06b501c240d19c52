// Stand-in for an R8-renamed library file store (unidentified SDK): a JSON file in the app's private files.
package storage;

import android.content.Context;

public class JsonFileStore {
    public final Context context;
    public final String fileName;

    public JsonFileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
