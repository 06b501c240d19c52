// Stand-in for androidx.credentials (sign-in service, not rebuilt): CreateCredentialUnknownException.
package androidx.credentials.exceptions;

public class CreateCredentialUnknownException extends CreateCredentialException {
    public CreateCredentialUnknownException(String message) {
        super("android.credentials.CreateCredentialException.TYPE_UNKNOWN", message);
    }
}
