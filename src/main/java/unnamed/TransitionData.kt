/*
 * Bundles optional fade, slide, size and scale settings with a hold flag and an effects map. The
 * hash and the text treat an always-null veil as sitting between scale and hold.
 */
package unnamed

/**
 * Data class for transition configurations
 */
public data class TransitionData(
    val fade: FadeEffect? = null,
    val slide: SlideConfig? = null,
    val changeSize: ChangeSizeConfig? = null,
    val scale: ScaleConfig? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any, Any> = emptyMap()
) {
    // The veil slot is always empty and contributes 0 to the hash
    override fun hashCode(): Int {
        var result = fade?.hashCode() ?: 0
        result = result * 31 + (slide?.hashCode() ?: 0)
        result = result * 31 + (changeSize?.hashCode() ?: 0)
        result = result * 31 + (scale?.hashCode() ?: 0)
        // Example: with all defaults the result is 0 here. Then false hashes to 1237 and the empty
        // map to 0, giving 1237 * 31 = 38347.
        result = result * 31
        result = result * 31 + hold.hashCode()
        result = result * 31 + effectsMap.hashCode()
        return result
    }

    override fun toString(): String =
        "TransitionData(fade=" + fade + ", slide=" + slide + ", changeSize=" + changeSize + ", scale=" + scale +
            ", veil=null, hold=" + hold + ", effectsMap=" + effectsMap + ")"
}
