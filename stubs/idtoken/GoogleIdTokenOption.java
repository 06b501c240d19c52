// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): the Google ID token option.
package idtoken;

import androidx.credentials.CredentialOption;

public final class GoogleIdTokenOption extends CredentialOption {
    public final String serverClientId;
    public final boolean onlyAuthorized;

    public GoogleIdTokenOption(String serverClientId, boolean onlyAuthorized) {
        this.serverClientId = serverClientId;
        this.onlyAuthorized = onlyAuthorized;
    }
}
