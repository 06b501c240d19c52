// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): a Google ID token credential.
package idtoken;

public final class GoogleIdTokenData {
    public final String idToken;

    public GoogleIdTokenData(String idToken) {
        this.idToken = idToken;
    }
}
