/*
 * Immutable value that holds a token string with its expiration and creation timestamps; equality,
 * hashing and the text form all use all three fields.
 */
package unnamed;

public final class InstallationTokenResult {

    public final String token;

    public final long tokenExpirationTimestamp;

    public final long tokenCreationTimestamp;

    /**
     * The parameter order differs from the field order: expiration first, creation second, token
     * last, so callers must pass the two longs in that order.
     */
    public InstallationTokenResult(long tokenExpirationTimestamp, long tokenCreationTimestamp, String token) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InstallationTokenResult)) {
            return false;
        }
        InstallationTokenResult other = (InstallationTokenResult) o;
        // This dereferences this.token, so a null token throws NullPointerException here rather
        // than comparing equal.
        return this.token.equals(other.token) && this.tokenExpirationTimestamp == other.tokenExpirationTimestamp && this.tokenCreationTimestamp == other.tokenCreationTimestamp;
    }

    public final int hashCode() {
        // Each field is mixed in with multiplier 1000003, and each long is folded to an int by
        // XORing its high and low 32 bits.
        int hashCode = (int) ((((this.token.hashCode() ^ 1000003) * 1000003) ^ (this.tokenExpirationTimestamp ^ (this.tokenExpirationTimestamp >>> 32))) * 1000003);
        long creation = this.tokenCreationTimestamp;
        return hashCode ^ ((int) (creation ^ (creation >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", tokenCreationTimestamp=");
        return ViewUtils.appendLongAndToString(this.tokenCreationTimestamp, "}", sb);
    }
}
