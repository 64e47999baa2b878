/*
 * Pairs a ripple color with an optional alpha and gives the pair value semantics: equality,
 * hashing and text output cover both fields.
 */
package unnamed

class RippleConfiguration(val color: Color, val rippleAlpha: RippleAlpha?) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RippleConfiguration) return false
    if (!color.equals(other.color)) return false
    if (rippleAlpha != other.rippleAlpha) return false
    return true
  }

  override fun hashCode(): Int {
    var result = color.hashCode()
    // A null alpha hashes as 0, matching how equality treats null.
    result = 31 * result + (rippleAlpha?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "RippleConfiguration(color=$color, rippleAlpha=$rippleAlpha)"
  }
}
