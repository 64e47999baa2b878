/*
 * Immutable result of a Firebase Installations remote call, holding a uri, fid, refresh token,
 * auth token and response code. equals and hashCode cover all five fields. The four leading fields
 * may be null, but responseCode is dereferenced in both methods and must be non-null.
 */
package unnamed;

import com.google.firebase.installations.remote.InstallationResponse$ResponseCode;

public final class InstallationResponse {
  public final String uri;
  public final String fid;
  public final String refreshToken;
  public final TokenResult authToken;
  public final InstallationResponse$ResponseCode responseCode;

  public InstallationResponse(
      String uri,
      String fid,
      String refreshToken,
      TokenResult tokenResult,
      InstallationResponse$ResponseCode responseCode) {
    this.uri = uri;
    this.fid = fid;
    this.refreshToken = refreshToken;
    this.authToken = tokenResult;
    this.responseCode = responseCode;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof InstallationResponse) {
      InstallationResponse that = (InstallationResponse) obj;
      String str = that.uri;
      String str2 = this.uri;
      // Nested null-tolerant comparisons run in field order and stop at the first mismatch, which
      // falls through to return false.
      if (str2 == null ? str == null : str2.equals(str)) {
        String str3 = that.fid;
        String str4 = this.fid;
        if (str4 == null ? str3 == null : str4.equals(str3)) {
          String str5 = that.refreshToken;
          String str6 = this.refreshToken;
          if (str6 == null ? str5 == null : str6.equals(str5)) {
            TokenResult tokenResult = that.authToken;
            TokenResult tokenResult2 = this.authToken;
            // responseCode is compared by calling equals on this instance's value, so it is the
            // one field that cannot be null.
            if ((tokenResult2 == null ? tokenResult == null : tokenResult2.equals(tokenResult))
                && this.responseCode.equals(that.responseCode)) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    String str = this.uri;
    // The hash is seeded with the uri hash (0 when null) xored with 1000003. Each later field is
    // folded in by multiplying by 1000003 and xoring its hash, again 0 for nulls.
    int hashCode = (((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003);
    String str2 = this.fid;
    int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
    String str3 = this.refreshToken;
    int hashCode3 = (hashCode2 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
    TokenResult tokenResult = this.authToken;
    return ((hashCode3 ^ (tokenResult == null ? 0 : tokenResult.hashCode())) * 1000003)
        ^ this.responseCode.hashCode();
  }

  @Override
  public final String toString() {
    // Every field value is written verbatim, including both tokens.
    return "InstallationResponse{uri="
        + this.uri
        + ", fid="
        + this.fid
        + ", refreshToken="
        + this.refreshToken
        + ", authToken="
        + this.authToken
        + ", responseCode="
        + this.responseCode
        + "}";
  }
}
