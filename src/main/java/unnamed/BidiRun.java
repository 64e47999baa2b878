/*
 * Immutable value for a span of characters with one direction flag. Equality, hashing and the text
 * form all use the same three fields, so two runs with equal start, end and direction are
 * interchangeable as map keys.
 */
package unnamed;

/** A run of characters from start to end with one text direction. */
public final class BidiRun {
  public final int start;
  public final int end;
  public final boolean isRtl;

  /**
   * The direction comes between start and end here, unlike the field order, so callers pass
   * (start, isRtl, end).
   */
  public BidiRun(int start, boolean isRtl, int end) {
    this.start = start;
    this.end = end;
    this.isRtl = isRtl;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof BidiRun)) {
      return false;
    }

    BidiRun otherRun = (BidiRun) other;
    if (start != otherRun.start) {
      return false;
    }

    if (end != otherRun.end) {
      return false;
    }

    return isRtl == otherRun.isRtl;
  }

  @Override
  public final int hashCode() {
    // start seeds the hash, mixHash folds in end, and the direction flag's hash is added last.
    int result = Integer.hashCode(start) * 31;
    result = BuilderUtilsKt.mixHash(end, result, 31);
    return Boolean.hashCode(isRtl) + result;
  }

  @Override
  public final String toString() {
    return StringBuilderUtils.appendWithSuffix(
        new StringBuilder("BidiRun(start=").append(start).append(", end=").append(end).append(", isRtl="),
        isRtl,
        ')');
  }
}
