// Stand-in for Firebase Auth (not served): its per-app component registry (R8 k_2); j = the app's internal token provider, if any.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;

public class k_2 {
    private static final Map<FirebaseApp, k_2> REGISTRY = new HashMap<>();
    public zzat j;
    public static synchronized k_2 b(FirebaseApp app) { return REGISTRY.computeIfAbsent(app, a -> new k_2()); }
}
