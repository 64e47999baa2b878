/*
 * Describes a fade to alpha 0 using the given animation spec; equality and hash depend only on the
 * spec, because the alpha is fixed.
 */
package unnamed

internal class FadeEffect(
        val animationSpec: AnimSpec<Float>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FadeEffect) return false
        return animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        return 0f.hashCode() * 31 + animationSpec.hashCode()
    }

    override fun toString(): String {
        return "Fade(alpha=0.0, animationSpec=$animationSpec)"
    }
}
