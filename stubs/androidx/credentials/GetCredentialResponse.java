// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): a sign-in answer (R8 name a).
package androidx.credentials;

public final class GetCredentialResponse {
    public final Credential a;

    public GetCredentialResponse(Credential credential) {
        this.a = credential;
    }
}
