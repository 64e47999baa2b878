/*
 * Holds a text node's settings as a value. create builds a TextAnnotatedStringNode from all twelve
 * fields. update copies a new element's values onto an existing node and sorts the differences
 * into three kinds: draw-only color or style changes, text or annotation changes, and layout
 * changes. It then updates the paragraph and requests semantics, clipboard and layout work to
 * match. Callback fields are compared by identity, so a new lambda instance counts as a change.
 */
package unnamed

internal class TextAnnotatedStringElement(
    val annotatedString: AnnotatedString,
    val textStyle: TextStyleConfig,
    val fontFamilyResolver: TextDirection,
    val onTextLayout: ((TextLayoutResult) -> Unit)?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: List<*>?,
    val onPlaceholderLayout: ((List<Rect?>) -> Unit)?,
    val color: ColorProvider?,
    val onTextChange: ((String) -> Unit)?
) : ModifierNodeElement() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextAnnotatedStringElement) return false
        return color == other.color &&
                annotatedString == other.annotatedString &&
                textStyle == other.textStyle &&
                placeholders == other.placeholders &&
                fontFamilyResolver == other.fontFamilyResolver &&
                onTextLayout === other.onTextLayout &&
                onTextChange === other.onTextChange &&
                overflow == other.overflow &&
                softWrap == other.softWrap &&
                maxLines == other.maxLines &&
                minLines == other.minLines &&
                onPlaceholderLayout === other.onPlaceholderLayout
    }

    override fun hashCode(): Int {
        // Covers the same twelve fields that equals compares, so elements that are equal share a
        // hash.
        var result = annotatedString.hashCode()
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + (onTextLayout?.hashCode() ?: 0)
        result = 31 * result + overflow
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + (placeholders?.hashCode() ?: 0)
        result = 31 * result + (onPlaceholderLayout?.hashCode() ?: 0)
        result = 31 * result + 0
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (onTextChange?.hashCode() ?: 0)
        return result
    }

    /**
     * Copies every field onto a fresh node; update must keep these same fields in step.
     */
    override fun create(): ModifierNode =
        TextAnnotatedStringNode().also {
            it.annotatedString = annotatedString
            it.textStyle = textStyle
            it.fontFamilyResolver = fontFamilyResolver
            it.onTextLayout = onTextLayout
            it.overflow = overflow
            it.softWrap = softWrap
            it.maxLines = maxLines
            it.minLines = minLines
            it.placeholders = placeholders
            it.onPlaceholderLayout = onPlaceholderLayout
            it.color = color
            it.onTextChange = onTextChange
        }

    override fun update(modifierNode: ModifierNode) {
        // The cast assumes the node came from create; any other node type throws
        // ClassCastException.
        val node = modifierNode as TextAnnotatedStringNode
        val colorUnchanged = color == node.color
        node.color = color
        // True for any color change. It is also true when the color is the same but a different
        // style object draws differently; reusing the same style instance skips that attribute
        // check.
        var colorDiffersFromTextStyle = false
        if (!colorUnchanged) {
            colorDiffersFromTextStyle = true
        } else {
            // Same color: only a changed style with different draw attributes counts as a change.
            colorDiffersFromTextStyle =
                textStyle !== node.textStyle && !textStyle.spanStyle.hasSameDrawAttributes(node.textStyle.spanStyle)
        }

        // Compares only the plain text; a difference here also drops the node's selectionCache.
        val textChanged = node.annotatedString.text != annotatedString.text
        // True when the text or the annotations differ. E.g. the same text with different
        // annotations gives clearSelection=true but textChanged=false, so selectionCache survives.
        val clearSelection =
            textChanged || node.annotatedString.annotations != annotatedString.annotations

        if (clearSelection) {
            node.annotatedString = annotatedString
        }
        if (textChanged) {
            node.selectionCache = null
        }
        // Set from the style's layout attributes. The style is stored even when those match, so
        // draw-only style changes still reach the node.
        var layoutInvalidated = !node.textStyle.hasSameLayoutAttributes(textStyle)
        node.textStyle = textStyle
        // Each check below copies one field only when it differs and marks layout as invalidated;
        // callbacks use identity, so a new lambda on every call always forces a paragraph update.
        if (node.placeholders != placeholders) {
            node.placeholders = placeholders
            layoutInvalidated = true
        }
        if (node.minLines != minLines) {
            node.minLines = minLines
            layoutInvalidated = true
        }
        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            layoutInvalidated = true
        }
        if (node.softWrap != softWrap) {
            node.softWrap = softWrap
            layoutInvalidated = true
        }
        if (node.fontFamilyResolver != fontFamilyResolver) {
            node.fontFamilyResolver = fontFamilyResolver
            layoutInvalidated = true
        }
        if (node.overflow != overflow) {
            node.overflow = overflow
            layoutInvalidated = true
        }
        if (node.onTextLayout !== onTextLayout) {
            node.onTextLayout = onTextLayout
            layoutInvalidated = true
        }
        if (node.onPlaceholderLayout !== onPlaceholderLayout) {
            node.onPlaceholderLayout = onPlaceholderLayout
            layoutInvalidated = true
        }
        if (node.onTextChange !== onTextChange) {
            node.onTextChange = onTextChange
            layoutInvalidated = true
        }

        // Reads the node's fields after every copy above, so the paragraph sees all new values.
        if (clearSelection || layoutInvalidated) {
            node.getParagraph().update(
                node.annotatedString,
                node.textStyle,
                node.fontFamilyResolver,
                node.overflow,
                node.softWrap,
                node.maxLines,
                node.minLines,
                node.placeholders
            )
        }
        // A detached node keeps the new values, but no semantics, clipboard or layout requests are
        // made.
        if (node.isAttached) {
            // Text or annotation changes always invalidate semantics; draw-only changes do so only
            // once a layout cache exists.
            if (clearSelection || (colorDiffersFromTextStyle && node.layoutCache != null)) {
                invalidateSemantics(node)
            }
            if (clearSelection || layoutInvalidated) {
                ClipboardManagerHolder.updateClipboard(node)
                requestLayout(node)
            }
            // Requested separately for draw-only changes, so this can run in addition to the
            // request above.
            if (colorDiffersFromTextStyle) {
                requestLayout(node)
            }
        }
    }
}
