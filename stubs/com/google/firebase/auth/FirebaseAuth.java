// Stand-in for Firebase Auth (a sign-in service, not served): FirebaseAuth, one per app. It talks to no server:
// email actions complete at once, and phone verification goes no further.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.internal.zzh;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<FirebaseApp, FirebaseAuth> INSTANCES = new HashMap<>();

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = INSTANCES.get(app);
        if (auth == null) {
            auth = new FirebaseAuth();
            INSTANCES.put(app, auth);
        }
        return auth;
    }

    /** Reports a phone-verification failure to the options' callbacks; these options carry none. */
    public static void zza(FirebaseException exception, PhoneAuthOptions options, String recaptchaToken) {
    }

    /** Goes on with phone verification; this stand-in sends no code. */
    public void zza(PhoneAuthOptions options, zzh appIdentity) {
    }

    /** Sends an email action (verification/update) with the user's token; completes at once. */
    public Task<Void> zza(String idToken, String email, ActionCodeSettings settings) {
        return Tasks.forResult(null);
    }

    /** The signed-in user's id token, or null when nobody is signed in; refreshes counts forced refreshes. */
    public String userToken;
    public int refreshes;
    public zzat tokenProvider;

    /** The instance for an app that has an internal token provider. */
    public static synchronized FirebaseAuth zza(FirebaseApp app, zzat provider) {
        FirebaseAuth auth = getInstance(app);
        auth.tokenProvider = provider;
        return auth;
    }

    /** Whether a user is signed in. */
    public boolean zzi() {
        return userToken != null;
    }

    public Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        if (userToken == null) return Tasks.forException(new FirebaseAuthException("ERROR_NO_SIGNED_IN_USER", "No user signed in"));
        // Here a forced refresh is only counted and the same userToken comes back, while Firebase
        // fetches a new token.
        if (forceRefresh) refreshes++;
        return Tasks.forResult(new GetTokenResult(userToken));
    }
}
