// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): a typed credential with its data.
package androidx.credentials;

import android.os.Bundle;

public final class CustomCredential extends Credential {
    public final Bundle data;

    public CustomCredential(String type, Bundle data) {
        super(type);
        this.data = data;
    }
}
