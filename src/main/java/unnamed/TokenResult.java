/*
 * Holds a token result as an immutable value: a token string, an expiry timestamp and a response
 * code. Equality, hash and text form cover all three fields, and the token and code may be null.
 */
package unnamed;

import com.google.firebase.installations.remote.TokenResult$ResponseCode;

public final class TokenResult {

    public final String token;

    public final long tokenExpirationTimestamp;

    public final TokenResult$ResponseCode responseCode;

    public TokenResult(String str, long j, TokenResult$ResponseCode responseCode) {
        this.token = str;
        this.tokenExpirationTimestamp = j;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult tokenResult = (TokenResult) obj;
            String str = this.token;
            TokenResult$ResponseCode code = this.responseCode;
            // A null token or code equals only null, and the timestamp must match exactly.
            if ((str == null ? tokenResult.token == null : str.equals(tokenResult.token)) && this.tokenExpirationTimestamp == tokenResult.tokenExpirationTimestamp && (code == null ? tokenResult.responseCode == null : code.equals(tokenResult.responseCode))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        // Each field is mixed in turn by XOR and multiplication by 1000003. The long timestamp is
        // folded to 32 bits by XORing its high and low halves, and null fields add 0.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        long j = this.tokenExpirationTimestamp;
        TokenResult$ResponseCode code = this.responseCode;
        return (hashCode ^ (int) (j >>> 32 ^ j)) * 1000003 ^ (code != null ? code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", responseCode=" + this.responseCode + "}";
    }

}
