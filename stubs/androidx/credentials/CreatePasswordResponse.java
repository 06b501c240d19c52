// Stand-in for androidx.credentials (sign-in service, not rebuilt): CreatePasswordResponse.
package androidx.credentials;

public class CreatePasswordResponse {
}
