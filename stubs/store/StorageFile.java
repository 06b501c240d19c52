// Stand-in for an SDK's private storage file (origin not in the tree): a name in the app's files directory.
package store;

import android.content.Context;

public class StorageFile {
    public final Context context;
    public final String name;

    public StorageFile(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
