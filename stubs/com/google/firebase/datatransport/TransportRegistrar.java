// Stand-in for Firebase datatransport's TransportRegistrar (not served): its three TransportFactory component factories; there is no transport here.
package com.google.firebase.datatransport;

import app.crashlytics.ComponentHolder;

public final class TransportRegistrar {
    public static Object a(ComponentHolder holder) {
        return null;
    }

    public static Object b(ComponentHolder holder) {
        return null;
    }

    public static Object c(ComponentHolder holder) {
        return null;
    }
}
