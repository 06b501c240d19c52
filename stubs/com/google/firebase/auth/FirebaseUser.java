// Stand-in for Firebase Auth (a sign-in service, not served): FirebaseUser; zza() is its app.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public abstract class FirebaseUser {
    public abstract FirebaseApp zza();
}
