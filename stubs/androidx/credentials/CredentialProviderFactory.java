// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): the provider and the device's Google
// accounts. There are none until a test's own call adds one; an account is authorized once it has signed in.
package androidx.credentials;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import idtoken.GoogleIdTokenOption;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CredentialProviderFactory {
    /** Account id token, and whether the account has signed in to this app before. */
    private static final Map<String, Boolean> ACCOUNTS = new LinkedHashMap<>();

    public CredentialProviderFactory(Context context) {
    }

    /** For tests only: a Google account on the device whose sign-in yields idToken. */
    public static void addAccount(String idToken) {
        ACCOUNTS.put(idToken, false);
    }

    public static CredentialProvider getBestAvailableProvider(CredentialProviderFactory factory) {
        return new CredentialProvider() {
            @Override
            public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal signal, Executor executor,
                    CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
                // Reads only the first option, taken as a GoogleIdTokenOption; other options and
                // the cancellation signal are ignored.
                boolean onlyAuthorized = ((GoogleIdTokenOption) request.options.get(0)).onlyAuthorized;
                for (Map.Entry<String, Boolean> account : ACCOUNTS.entrySet()) {
                    if (account.getValue() || !onlyAuthorized) {
                        account.setValue(true);
                        Bundle data = new Bundle();
                        data.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN", account.getKey());
                        Credential credential = new CustomCredential("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", data);
                        // The first qualifying account in insertion order answers, whereas the
                        // real provider lets the user pick.
                        executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
                        return;
                    }
                }
                executor.execute(() -> callback.onError(new NoCredentialException("No credentials available")));
            }

            @Override
            public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal signal, Executor executor,
                    CredentialManagerCallback<Void, ClearCredentialException> callback) {
                executor.execute(() -> callback.onResult(null));
            }
        };
    }
}
