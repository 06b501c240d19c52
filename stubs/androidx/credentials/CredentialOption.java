// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): an option of a request.
package androidx.credentials;

public abstract class CredentialOption {
}
