// Stand-in for androidx.credentials' Play-services controller (sign-in service, not rebuilt): h is its callback.
package androidx.credentials.playservices.controllers.CreatePassword;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialException;

public class CredentialProviderCreatePasswordController {
    public CredentialManagerCallback<Object, CreateCredentialException> h;
}
