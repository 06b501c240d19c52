// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): an error.
package androidx.credentials.exceptions;

public class GetCredentialProviderConfigurationException extends GetCredentialException {
    public GetCredentialProviderConfigurationException(String type, String message) {
        super(type, message);
    }
}
