/*
 * Pairs annotated text with the offset mapping that goes with it.
 */
package unnamed

data class TransformedText(
    val text: AnnotatedString,
    val offsetMapping: IntTransform2
)
