/*
 * Modifier element describing plain text with its style and line options. The state getter builds
 * a fresh node copying every field. setState patches an existing node in place and sorts changes
 * into text, style and layout changes. It then pushes layout inputs and notifies the node only for
 * the kinds of change that occurred.
 */
package unnamed

/**
 * Modifier element that creates and updates a [TextFieldOwner] node for plain text.
 */
internal class TextElement(
    val text: String,
    val style: TextStyleConfig,
    val fontFamilyResolver: TextDirection,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val colorProvider: ColorProvider?
) : StatefulBase() {

    /**
     * Compares all eight properties, and hashCode mixes the same eight, so equal elements always
     * share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement) return false
        if (colorProvider != other.colorProvider) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + overflow
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + (colorProvider?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds a new node on every access, storing colorProvider as the node's onTextLayout.
     */
    override val state: s35
        get() {
            val node = TextFieldOwner()
            node.text = text
            node.style = style
            node.fontFamilyResolver = fontFamilyResolver
            node.overflow = overflow
            node.softWrap = softWrap
            node.maxLines = maxLines
            node.minLines = minLines
            node.onTextLayout = colorProvider
            return node
        }

    override fun setState(node: s35) {
        node as TextFieldOwner
        // Compared before overwriting, because the previous onTextLayout is lost on the next line.
        val colorUnchanged = node.onTextLayout == colorProvider
        node.onTextLayout = colorProvider
        // Style counts as changed when the color provider differs, or when a different style
        // object has different draw attributes. The same style reference skips the attribute
        // comparison.
        val styleChanged = !colorUnchanged ||
            (style !== node.style && !style.drawAttributes.isSameAs(node.style.drawAttributes))
        var textChanged = false
        if (node.text != text) {
            node.text = text
            // New text drops any substitution held for the old text.
            node.substitution = null
            textChanged = true
        }
        // Must run before node.style is overwritten, because it compares the old style's layout
        // attributes with the new style.
        var layoutChanged = !node.style.hasSameLayoutAttributes(style)
        node.style = style
        if (node.minLines != minLines) {
            node.minLines = minLines
            layoutChanged = true
        }
        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            layoutChanged = true
        }
        if (node.softWrap != softWrap) {
            node.softWrap = softWrap
            layoutChanged = true
        }
        if (node.fontFamilyResolver != fontFamilyResolver) {
            node.fontFamilyResolver = fontFamilyResolver
            layoutChanged = true
        }
        if (node.overflow != overflow) {
            node.overflow = overflow
            layoutChanged = true
        }
        // Copies the updated node fields into its layout input and marks it dirty so layout is
        // recomputed.
        if (textChanged || layoutChanged) {
            val layout = node.layoutInput()
            layout.text = node.text
            layout.style = node.style
            layout.fontFamilyResolver = node.fontFamilyResolver
            layout.overflow = node.overflow
            layout.softWrap = node.softWrap
            layout.maxLines = node.maxLines
            layout.minLines = node.minLines
            // Shifts existing flags left by two and sets bit 1. For example, flags 1 become 4 or 2
            // = 6.
            layout.dirtyFlags = layout.dirtyFlags shl 2 or 2L
            layout.markDirty()
        }
        // Notifications are sent only once the node already has a layout.
        if (node.hasLayout) {
            // Text changes always refresh, but a style-only change refreshes only when a layout
            // cache exists.
            if (textChanged || (styleChanged && node.layoutCache != null)) {
                BaseViewModel.refresh(node)
            }
            if (textChanged || layoutChanged) {
                ClipboardManagerHolder.notify(node)
                AbstractEncoder.requestLayout(node)
            }
            // Style changes, including a changed color provider, also request layout.
            if (styleChanged) {
                AbstractEncoder.requestLayout(node)
            }
        }
    }
}
