/*
 * Undoes one earlier registration, chosen by a mode fixed at construction: either a callback on a
 * per-path MulticastFileObserver, or a task posted to a HandlerDispatcher's handler. The file
 * observers sit in a shared static map from path string to observer. This code reads and changes
 * that map only while holding the static lock MulticastFileObserver.b.
 */
package androidx.datastore.core;

import java.util.LinkedHashMap;

import dispatch.DispatchTask;
import dispatch.Disposable;

import functions.Function1;

import handlers.HandlerDispatcher;

/**
 * Disposable whose mode picks its job: 0 unregisters a callback from a shared file observer, and
 * any other value removes a pending task from a handler.
 */
public final class CallbackDisposable implements Disposable {
    public final int mode;
    public final Object source;
    public final Object callback;

    public CallbackDisposable(int i, Object obj, Object obj2) {
        this.mode = i;
        this.source = obj;
        this.callback = obj2;
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                // source is the watched path and callback the function registered under it.
                String str = (String) this.source;
                Function1 function1 = (Function1) this.callback;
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
                HandlerDispatcher dispatcher = (HandlerDispatcher) this.source;
                DispatchTask task = (DispatchTask) this.callback;
                // removeCallbacks drops only pending posts of this task; a task already running or
                // finished is not affected, and a second dispose has no further effect.
                dispatcher.handler.removeCallbacks(task);
                return;
        }
    }
}
