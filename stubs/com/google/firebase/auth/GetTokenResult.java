// Stand-in for Firebase Auth (a sign-in service, not served): GetTokenResult.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    /**
     * Holds only the token here, while Firebase's result also carries the token's claims.
     */
    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
