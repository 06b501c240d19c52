package androidx.datastore.core;

import java.util.LinkedHashMap;

import dispatch.DispatchTask;
import dispatch.Disposable;

import functions.Function1;

import handlers.HandlerDispatcher;

/**
 * Disposable whose mode b picks its job: 0 unregisters a callback from a shared file observer, and
 * any other value removes a pending task from a handler.
 */
public final class CallbackDisposable implements Disposable {
    public final int b;
    public final Object c;
    public final Object d;

    public CallbackDisposable(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void dispose() {
        switch (this.b) {
            case 0:
                String str = (String) this.c;
                Function1 function1 = (Function1) this.d;
                // Lookup, removal and stop run under one lock, so they cannot interleave with
                // other code holding MulticastFileObserver.b.
                synchronized (MulticastFileObserver.b) {
                    LinkedHashMap observers = MulticastFileObserver.c;
                    MulticastFileObserver multicastFileObserver = (MulticastFileObserver) observers.get(str);
                    if (multicastFileObserver != null) {
                        multicastFileObserver.a.remove(function1);
                        // When the last callback leaves, the entry is dropped and watching stops.
                        // An unknown path or a repeated dispose changes nothing.
                        if (multicastFileObserver.a.isEmpty()) {
                            observers.remove(str);
                            multicastFileObserver.stopWatching();
                        }
                    }
                }
                return;
            default:
                HandlerDispatcher dispatcher = (HandlerDispatcher) this.c;
                DispatchTask task = (DispatchTask) this.d;
                dispatcher.handler.removeCallbacks(task);
                return;
        }
    }
}
