package app.auth;

import com.google.android.gms.common.internal.Objects;

/**
 * Equality, hash and string form depend only on token. Two instances whose tokens are both null
 * are equal and share a hash.
 */
@SuppressWarnings("ALL")
public final class AuthToken {
    public final String token;
    public AuthToken(String str) {
        this.token = str;
    }
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        AuthToken authToken = (AuthToken) obj;
        String str = this.token;
        String str2 = authToken.token;
        return Objects.equal(str, str2);
    }
    @Override
    public final int hashCode() {
        return Objects.hashCode(this.token);
    }
    @Override
    public final String toString() {
        return Objects.toStringHelper(this).add("token", this.token).toString();
    }
}
