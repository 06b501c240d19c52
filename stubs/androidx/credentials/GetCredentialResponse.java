// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): a sign-in answer.
package androidx.credentials;

public final class GetCredentialResponse {
    public final Credential credential;

    public GetCredentialResponse(Credential credential) {
        this.credential = credential;
    }
}
