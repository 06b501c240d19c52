// Stand-in for androidx.credentials (sign-in service, not rebuilt): an error while creating a credential.
package androidx.credentials.exceptions;

public class CreateCredentialException extends Exception {
    public final String type;

    public CreateCredentialException(String type, String message) {
        super(message);
        this.type = type;
    }
}
