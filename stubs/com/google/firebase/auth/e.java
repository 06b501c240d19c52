// Stand-in for Firebase Auth (a sign-in service, not served): an R8-named exception (missing activity for reCAPTCHA).
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class e extends FirebaseException {
    public e(String message) {
        super(message);
    }
}
