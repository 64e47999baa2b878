/*
 * All three branches work on one StyledTextNode: its layout cache, its substitution state and its
 * invalidation hooks. Kind 1 always finishes by invalidating semantics, measurement and draw. The
 * toggle kind does so only when a substitution exists; when there is none it returns false without
 * touching the node.
 */
package unnamed

// Handler on a styled text node, selected by kind:
// kind 0 adds a copy of the current layout result restyled with the node's color and reports whether one existed;
// kind 1 sets the substitution text, updating or creating its layout cache;
// any other kind toggles whether the substitution is shown.
class StateUpdateLambda(
    private val node: StyledTextNode,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kind 0 returns whether a snapshot was added, kind 1 always returns true, and the toggle
     * returns false when no substitution exists.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The caller must pass a mutable list of snapshots; the new entry is appended to
                // it.
                val results = p1 as MutableList<TextLayoutSnapshot>
                val current = node.getLayoutCache().layoutResult
                val snapshot: TextLayoutSnapshot?
                if (current != null) {
                    val input = current.input
                    val colorSource = node.colorSource
                    // Every input field is copied unchanged except the style, which gets the
                    // node's color. Without a color source, ColorValues.unspecified is used.
                    val request = TextLayoutRequest(
                        input.text,
                        TextStyles.withColor(
                            node.style,
                            if (colorSource != null) colorSource.color() else ColorValues.unspecified,
                            0L,
                            0L,
                            0,
                            0L,
                            16777214,
                        ),
                        input.placeholders,
                        input.maxLines,
                        input.softWrap,
                        input.overflow,
                        input.density,
                        input.layoutDirection,
                        input.fontFamilyResolver,
                        input.constraints,
                    )
                    // Reuses the existing multiParagraph and size, so no new text layout is run
                    // for the restyled copy.
                    snapshot = TextLayoutSnapshot(request, current.multiParagraph, current.size)
                    results.add(snapshot)
                } else {
                    snapshot = null
                }
                snapshot != null
            }
            1 -> {
                val text = p1 as StyledText
                val current = node.substitution
                if (current != null) {
                    // Setting the same text skips the cache update, yet the invalidations below
                    // still run.
                    if (text != current.substitution) {
                        current.substitution = text
                        // If the state has no layout cache, only the substitution text is stored.
                        current.layoutCache?.update(
                            text, node.style, node.fontFamilyResolver, node.overflow,
                            node.softWrap, node.maxLines, node.minLines, emptyList(),
                        )
                    }
                } else {
                    // The new state pairs the node's original text with the substitution.
                    val created = SubstitutionState(node.text, text)
                    val cache = TextLayoutCache(
                        text, node.style, node.fontFamilyResolver, node.overflow,
                        node.softWrap, node.maxLines, node.minLines, emptyList(),
                    )
                    // The new cache takes the density of the node's main layout cache, so both lay
                    // out text at the same density.
                    cache.setDensity(node.getLayoutCache().density)
                    created.layoutCache = cache
                    node.substitution = created
                }
                SemanticsNodes.invalidateSemantics(node)
                LayoutNodes.invalidateMeasurement(node)
                DrawNodes.invalidateDraw(node)
                true
            }
            else -> {
                val visible = p1 as Boolean
                val current = node.substitution
                if (current == null) {
                    false
                } else {
                    // The toggle callback receives the state before its showing flag changes.
                    node.onSubstitutionToggle?.invoke(current)
                    node.substitution?.showing = visible
                    SemanticsNodes.invalidateSemantics(node)
                    LayoutNodes.invalidateMeasurement(node)
                    DrawNodes.invalidateDraw(node)
                    true
                }
            }
        }
    }
}
