/*
 * Bridges Google ID-token sign-in and credential clearing from Unity to the Android Credential
 * Manager, and reports each outcome through UnityPlayer.UnitySendMessage. signIn stores the Unity
 * target object and the success and error method names in static fields, then requests a token
 * limited to previously authorized accounts. If that request fails with NoCredentialException, it
 * is repeated once for any account. A successful response goes through handleCredential, which
 * sends the raw ID token, while a failure goes through sendCredentialError, which sends a
 * code|class|message string. signOut does not use the stored fields and reports to the names
 * passed to it.
 */
package com.ixvafen.auth.GoogleSignInBridge;

import android.app.Activity;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialManagerImpl;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.CredentialProviderFactory;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.ClearCredentialProviderConfigurationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.media3.common.l_2;

import callbacks.Preconditions2;

import com.unity3d.player.UnityPlayer;

import idtoken.GoogleIdTokenData;
import idtoken.GoogleIdTokenOption;

import java.util.ArrayList;

import utils.RewardedAdCallback;

public final class GoogleSignInBridge {

    /**
     * These codes form the first field of the pipe-separated string that sendCredentialError sends
     * to the Unity error method.
     */
    private static final String ERROR_CREDENTIAL_MANAGER_CANCELLED = "CREDENTIAL_MANAGER_CANCELLED";
    private static final String ERROR_CREDENTIAL_SERVICE = "CREDENTIAL_SERVICE_ERROR";
    private static final String ERROR_NO_AVAILABLE_ACCOUNT = "NO_AVAILABLE_ACCOUNT";
    private static final String ERROR_REQUEST_INTERRUPTED = "REQUEST_INTERRUPTED";
    private static final String ERROR_UNKNOWN = "UNKNOWN_ERROR";

    /**
     * Only signIn sets these fields, and handleCredential and sendError read them. A token or
     * error that arrives before any signIn call is therefore sent with whatever they hold, which
     * is null at first.
     */
    private static String unityObject;
    private static String successMethod;
    private static String errorMethod;

    public static void reportCredentialError(@NonNull GetCredentialException exception) {
        sendCredentialError(exception);
    }

    public static void onCredentialReceived(@NonNull Credential credential) {
        handleCredential(credential);
    }

    public static void signIn(
            String webClientId,
            String objectName,
            String messageOnSuccess,
            String messageOnError
    ) {
        // The targets are stored before the request starts because the asynchronous result is
        // routed through these static fields, not through the arguments.
        unityObject = objectName;
        successMethod = messageOnSuccess;
        errorMethod = messageOnError;

        // Passing true limits the first attempt to already authorized accounts, and the error
        // callback falls back to all accounts.
        requestGoogleIdToken(webClientId, true);
    }

    /**
     * This is the second attempt of the sign-in fallback and reuses the Unity targets stored by
     * the earlier signIn. Because the flag is false here, a further NoCredentialException is
     * reported rather than retried, so the retry happens at most once.
     */
    public static void requestAnyGoogleIdToken(String webClientId) {
        requestGoogleIdToken(webClientId, false);
    }

    /**
     * Clears stored credential state and reports to the objectName and method names given here, so
     * it does not depend on a prior signIn.
     */
    public static void signOut(
            String objectName,
            String messageOnSuccess,
            String messageOnError
    ) {
        Activity activity = UnityPlayer.currentActivity;
        new CredentialManagerImpl(activity);
        l_2 messageHandler = new l_2(activity, 4);

        ClearCredentialStateRequest request = new ClearCredentialStateRequest();
        CancellationSignal cancellationSignal = new CancellationSignal();
        CredentialManagerCallback<Void, ClearCredentialException> callback =
                new CredentialManagerCallback<Void, ClearCredentialException>() {
                    @Override
                    public void onResult(Void result) {
                        UnityPlayer.UnitySendMessage(objectName, messageOnSuccess, "ok");
                    }

                    @Override
                    public void onError(@NonNull ClearCredentialException e) {
                        // The error payload is only the exception message, unlike the
                        // code|class|message format used for sign-in errors.
                        UnityPlayer.UnitySendMessage(objectName, messageOnError, e.getMessage());
                    }
                };

        CredentialProviderFactory factory = new CredentialProviderFactory(activity);
        CredentialProvider provider = CredentialProviderFactory.getBestAvailableProvider(factory);
        // When no provider is found, a configuration exception is passed to the same callback, so
        // the caller still receives one message on messageOnError.
        if (provider == null) {
            callback.onError(new ClearCredentialProviderConfigurationException(
                    "androidx.credentials.TYPE_CLEAR_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION",
                    "clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added"
            ));
            return;
        }

        provider.onClearCredential(request, cancellationSignal, messageHandler, callback);
    }

    private static void handleCredential(@NonNull Credential credential) {
        // Only a CustomCredential carrying the Google ID-token type string is parsed, and any
        // other credential is reported as an error.
        if (!(credential instanceof CustomCredential)
                || !"com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL".equals(credential.type)) {
            sendError("Credential is not Google ID token");
            return;
        }

        // Only the idToken field of the parsed data is forwarded to Unity.
        GoogleIdTokenData googleCredential = GoogleIdTokenData.createFrom(((CustomCredential) credential).data);
        UnityPlayer.UnitySendMessage(unityObject, successMethod, googleCredential.idToken);
    }

    private static void requestGoogleIdToken(String webClientId, boolean onlyAuthorizedAccounts) {
        Activity context = UnityPlayer.currentActivity;
        new CredentialManagerImpl(context);
        l_2 messageHandler = new l_2(context, 4);

        // Calling getClass dereferences webClientId, so a null id throws NullPointerException here
        // before anything is requested.
        webClientId.getClass();
        // An empty id goes to Preconditions2.fail, and the method returns without sending any
        // message to Unity.
        if (webClientId.length() <= 0) {
            Preconditions2.fail("serverClientId should not be empty");
            return;
        }

        GoogleIdTokenOption option = new GoogleIdTokenOption(
                webClientId,
                onlyAuthorizedAccounts
        );

        final ArrayList<CredentialOption> options = new ArrayList<>();
        options.add(option);

        // The request carries exactly one option, the Google ID-token option built above.
        GetCredentialRequest request = new GetCredentialRequest(RewardedAdCallback.toList(options));
        CancellationSignal cancellationSignal = new CancellationSignal();
        CredentialManagerCallback<
                GetCredentialResponse,
                GetCredentialException
                > callback =
                new CredentialManagerCallback<
                        GetCredentialResponse,
                        GetCredentialException
                        >() {
                    @Override
                    public void onResult(GetCredentialResponse response) {
                        onCredentialReceived(response.credential);
                    }

                    @Override
                    public void onError(@NonNull GetCredentialException exception) {
                        // Retry with all accounts when no previously authorized account exists
                        if (onlyAuthorizedAccounts && exception instanceof NoCredentialException) {
                            requestAnyGoogleIdToken(webClientId);
                            return;
                        }

                        reportCredentialError(exception);
                    }
                };

        CredentialProviderFactory factory = new CredentialProviderFactory(context);
        CredentialProvider provider = CredentialProviderFactory.getBestAvailableProvider(factory);
        if (provider == null) {
            // This exception is not a NoCredentialException, so even the first attempt skips the
            // retry, and sendCredentialError maps it to CREDENTIAL_SERVICE_ERROR.
            callback.onError(new GetCredentialProviderConfigurationException(
                    "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION",
                    "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
            return;
        }

        provider.onGetCredential(context, request, cancellationSignal, messageHandler, callback);
    }

    /**
     * Builds "code|exceptionClass|message". For example, a NoCredentialException with a null
     * message becomes "NO_AVAILABLE_ACCOUNT|NoCredentialException|no message".
     */
    private static void sendCredentialError(@NonNull GetCredentialException exception) {
        String name = exception.getClass().getSimpleName();
        String code;

        // Most branches compare the simple class name, so a subclass with a different name falls
        // through to UNKNOWN_ERROR. NoCredentialException is tested with instanceof, so it also
        // matches its subclasses.
        if ("GetCredentialCancellationException".equals(name)) {
            code = ERROR_CREDENTIAL_MANAGER_CANCELLED;
        } else if (exception instanceof NoCredentialException) {
            code = ERROR_NO_AVAILABLE_ACCOUNT;
        } else if ("GetCredentialInterruptedException".equals(name)) {
            code = ERROR_REQUEST_INTERRUPTED;
        } else if ("GetCredentialProviderConfigurationException".equals(name)
                || "GetCredentialUnsupportedException".equals(name)) {
            code = ERROR_CREDENTIAL_SERVICE;
        } else {
            code = ERROR_UNKNOWN;
        }

        String message = exception.getMessage();
        if (message == null) {
            message = "no message";
        }

        sendError(code + "|" + name + "|" + message);
    }

    /**
     * This is the shared error exit for credential failures and for credentials that are not
     * Google ID tokens. A null message is replaced, so Unity receives text.
     */
    private static void sendError(String message) {
        if (message == null) {
            message = "unknown error";
        }

        UnityPlayer.UnitySendMessage(unityObject, errorMethod, message);
    }
}
