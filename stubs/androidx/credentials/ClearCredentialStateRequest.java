// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): a sign-out request.
package androidx.credentials;

public final class ClearCredentialStateRequest {
}
