// Stand-in for Firebase Auth (not served): its internal token provider (R8 zzat).
package com.google.firebase.auth;

public class zzat {
}
