// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): builds the Google ID token data from a credential's Bundle (R8 name a).
package io.bidmachine.media3.exoplayer.audio;

import android.os.Bundle;

import idtoken.GoogleIdTokenData;

public final class a_2 {
    public static GoogleIdTokenData a(Bundle data) {
        return new GoogleIdTokenData(data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"));
    }
}
