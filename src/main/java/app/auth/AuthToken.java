/*
 * Wraps a single token string as a value object. Two AuthTokens are equal when their tokens are
 * equal, null included, and hashCode and toString use the same field, so they agree with equals.
 */
package app.auth;

import com.google.android.gms.common.internal.Objects;

@SuppressWarnings("ALL")
public final class AuthToken {
    public final String token;
    public AuthToken(String token) {
        this.token = token;
    }
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        return Objects.equal(this.token, ((AuthToken) obj).token);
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
