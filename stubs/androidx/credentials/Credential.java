// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): a credential and its type.
package androidx.credentials;

public abstract class Credential {
    public final String type;

    Credential(String type) {
        this.type = type;
    }
}
