// Stand-in for androidx.credentials (sign-in service, not rebuilt): GetCredentialUnknownException.
package androidx.credentials.exceptions;

public class GetCredentialUnknownException extends GetCredentialException {
    public GetCredentialUnknownException(String message) {
        super("android.credentials.GetCredentialException.TYPE_UNKNOWN", message);
    }
}
