// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): a sign-in request.
package androidx.credentials;

import java.util.List;

public final class GetCredentialRequest {
    public final List<CredentialOption> options;

    public GetCredentialRequest(List<CredentialOption> options) {
        this.options = options;
    }
}
