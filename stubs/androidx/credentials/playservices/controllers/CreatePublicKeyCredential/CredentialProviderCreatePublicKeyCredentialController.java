// Stand-in for androidx.credentials' Play-services controller (sign-in service, not rebuilt): h is its callback.
package androidx.credentials.playservices.controllers.CreatePublicKeyCredential;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialException;

public class CredentialProviderCreatePublicKeyCredentialController {
    public CredentialManagerCallback<Object, CreateCredentialException> h;
}
