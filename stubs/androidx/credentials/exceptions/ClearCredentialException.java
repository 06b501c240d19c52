// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): an error.
package androidx.credentials.exceptions;

public class ClearCredentialException extends Exception {
    public final String type;

    public ClearCredentialException(String type, String message) {
        super(message);
        this.type = type;
    }
}
