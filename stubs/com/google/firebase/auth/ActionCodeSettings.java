// Stand-in for Firebase Auth (a sign-in service, not served): ActionCodeSettings.
package com.google.firebase.auth;

/**
 * Empty here, while Firebase's ActionCodeSettings carries a continue URL and is built through its
 * Builder.
 */
public class ActionCodeSettings {
}
