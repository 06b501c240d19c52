// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): a credential and its type (R8 name a).
package androidx.credentials;

public abstract class Credential {
    public final String a;

    Credential(String type) {
        this.a = type;
    }
}
