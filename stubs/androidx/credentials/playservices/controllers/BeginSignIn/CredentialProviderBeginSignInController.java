// Stand-in for androidx.credentials' Play-services controller (sign-in service, not rebuilt): g() is its callback.
package androidx.credentials.playservices.controllers.BeginSignIn;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;

public class CredentialProviderBeginSignInController {
    public CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback;

    public CredentialManagerCallback<GetCredentialResponse, GetCredentialException> g() {
        return callback;
    }
}
