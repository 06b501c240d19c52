// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): an error.
package androidx.credentials.exceptions;

public class NoCredentialException extends GetCredentialException {
    public NoCredentialException(String message) {
        super("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", message);
    }
}
