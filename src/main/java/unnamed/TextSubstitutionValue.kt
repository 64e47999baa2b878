/*
 * Holds original and substitute text, which one shows, and cached layout.
 */
package unnamed

internal data class TextSubstitutionValue(
    val original: TextContent,
    var substitution: TextContent,
    var isShowingSubstitution: Boolean = false,
    var layoutCache: TextLayoutCache? = null
)
