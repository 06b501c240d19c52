// Stand-in for Firebase Auth (a sign-in service, not served): PhoneAuthOptions.
package com.google.firebase.auth;

/**
 * Empty here, while Firebase's PhoneAuthOptions carries the phone number, timeout and callbacks.
 */
public class PhoneAuthOptions {
}
