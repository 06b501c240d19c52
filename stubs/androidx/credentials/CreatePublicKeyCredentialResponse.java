// Stand-in for androidx.credentials (sign-in service, not rebuilt): CreatePublicKeyCredentialResponse.
package androidx.credentials;

public class CreatePublicKeyCredentialResponse {
}
