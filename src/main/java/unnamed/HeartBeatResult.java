/*
 * Immutable value that pairs a user agent string with a list of used dates, with field-wise
 * equality, hashing and a readable string form.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult {
  public final String userAgent;

  public final ArrayList usedDates;

  public HeartBeatResult(String userAgent, ArrayList usedDates) {
    if (userAgent == null) {
      Checks.fail("Null userAgent");
      // If Checks.fail returns normally, throw null raises a NullPointerException, so a null
      // userAgent is never stored.
      throw null;
    }
    this.userAgent = userAgent;
    this.usedDates = usedDates;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof HeartBeatResult) {
      HeartBeatResult other = (HeartBeatResult) obj;
      return this.userAgent.equals(other.userAgent) && this.usedDates.equals(other.usedDates);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the two field hashes with the 1000003 multiplier and XOR. usedDates is not
    // null-checked, so it must be non-null for this method and for equals.
    return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("HeartBeatResult{userAgent=");
    sb.append(this.userAgent);
    sb.append(", usedDates=");
    sb.append(this.usedDates);
    sb.append("}");
    return sb.toString();
  }
}
