// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): the credential manager.
package androidx.credentials;

import android.content.Context;

public final class CredentialManagerImpl {
    public CredentialManagerImpl(Context context) {
    }
}
