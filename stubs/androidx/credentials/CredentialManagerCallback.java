// Stand-in for androidx.credentials with Google ID (sign-in service, not rebuilt): a request's result.
package androidx.credentials;

public interface CredentialManagerCallback<R, E> {
    void onResult(R result);

    void onError(E e);
}
