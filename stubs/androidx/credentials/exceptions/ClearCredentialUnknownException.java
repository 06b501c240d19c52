// Stand-in for androidx.credentials (sign-in service, not rebuilt): ClearCredentialUnknownException.
package androidx.credentials.exceptions;

public class ClearCredentialUnknownException extends ClearCredentialException {
    public ClearCredentialUnknownException(String message) {
        super("android.credentials.ClearCredentialStateException.TYPE_UNKNOWN", message);
    }
}
