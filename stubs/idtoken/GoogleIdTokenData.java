// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): a Google ID token credential, built from a credential's Bundle by createFrom.
package idtoken;

import android.os.Bundle;

public final class GoogleIdTokenData {
    public final String idToken;

    public GoogleIdTokenData(String idToken) {
        this.idToken = idToken;
    }

    /**
     * A bundle without the token gives a null idToken here, where the library's createFrom throws
     * a parsing exception.
     */
    public static GoogleIdTokenData createFrom(Bundle data) {
        return new GoogleIdTokenData(data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"));
    }
}
