// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): an error.
package androidx.credentials.exceptions;

public class ClearCredentialProviderConfigurationException extends ClearCredentialException {
    public ClearCredentialProviderConfigurationException(String type, String message) {
        super(type, message);
    }
}
