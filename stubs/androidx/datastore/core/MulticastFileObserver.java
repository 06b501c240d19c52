// Stand-in for androidx.datastore's MulticastFileObserver with R8 names (a = callbacks, b = lock, c = observers by path).
package androidx.datastore.core;

import android.os.FileObserver;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import functions.Function1;

public class MulticastFileObserver extends FileObserver {
    public static final Object b = new Object();
    public static final LinkedHashMap c = new LinkedHashMap();
    public final CopyOnWriteArrayList<Function1> a = new CopyOnWriteArrayList<>();

    public MulticastFileObserver(String path) {
        super(new File(path), FileObserver.MOVED_TO);
    }

    // Each registered callback gets the name of the file that moved in.
    @Override
    public void onEvent(int event, String path) {
        for (Function1 callback : a) callback.invoke(path);
    }
}
