/*
 * Float wrapper that treats every value failing 0 <= value, negatives and NaN alike, as one: such
 * values are equal to each other and hash to -1, while all others compare by ==.
 */
package unnamed;

public final class NonNegativeFloat {
  public final float value;

  public NonNegativeFloat(float value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    return (other instanceof NonNegativeFloat)
        && (!(0.0f <= value) && !(0.0f <= ((NonNegativeFloat) other).value)
            || value == ((NonNegativeFloat) other).value);
  }

  @Override
  public final int hashCode() {
    float value = this.value;
    return !(0.0f <= value)
        ? -1
        : (Float.hashCode(0.0f) * 31) + Float.hashCode(value);
  }

  @Override
  public final String toString() {
    return 0.0f + ".." + Float.valueOf(value);
  }
}
