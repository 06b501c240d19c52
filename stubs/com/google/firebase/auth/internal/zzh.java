// Stand-in for Firebase Auth (a sign-in service, not served): the R8-named app-identity result.
package com.google.firebase.auth.internal;

public class zzh {
}
