/*
 * Wraps one mutable token string as a value: equality, hash code and text form all come from that
 * string alone, and only another AuthToken can be equal.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

public final class AuthToken {

    public String token;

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
