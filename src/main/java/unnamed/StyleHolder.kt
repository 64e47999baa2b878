/*
 * Wraps TextFieldLayoutParams so it can serve as a key. equals checks text, placeholders,
 * maxLines, softWrap, overflow, density and constraints by value, but layout direction and font
 * resolver must be the very same instances. hashCode folds the same inputs into one chain, taking
 * the span style apart attribute by attribute.
 */
package unnamed

/**
 * Key over [TextFieldLayoutParams] with field-by-field equality and hash; the text style is
 * compared through its layout attributes rather than full equality.
 */
class StyleHolder(val style: TextFieldLayoutParams) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is StyleHolder) {
            val params = this.style
            val otherParams = other.style
            params.text == otherParams.text &&
                params.textStyle.hasSameLayoutAttributes(otherParams.textStyle) &&
                params.placeholders == otherParams.placeholders &&
                params.maxLines == otherParams.maxLines &&
                params.softWrap == otherParams.softWrap &&
                params.overflow == otherParams.overflow &&
                params.density == otherParams.density &&
                params.layoutDirection === otherParams.layoutDirection &&
                params.fontResolver === otherParams.fontResolver &&
                params.constraints == otherParams.constraints
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        val params = style
        val textHash = params.text.hashCode() * 31
        val textStyle = params.textStyle
        val span = textStyle.spanStyle
        // Each step adds one value and then multiplies by 31, and a null optional attribute adds
        // 0. For two params that differ only in maxLines, 1 versus 2, the totals differ by 1 at
        // that step, and the gap grows by a factor of 31 at each later step.
        var result = span.fontSize.hashCode() * 31
        result = (result + (span.fontWeight?.weight ?: 0)) * 31
        result = (result + (span.fontStyle?.value?.hashCode() ?: 0)) * 31
        result = (result + (span.fontSynthesis?.value?.hashCode() ?: 0)) * 31
        result = (result + (span.fontFamily?.hashCode() ?: 0)) * 31
        result = (result + (span.fontFeatureSettings?.hashCode() ?: 0)) * 31
        result = (result + span.letterSpacing.hashCode()) * 31
        result = (result + (span.baselineShift?.multiplier?.hashCode() ?: 0)) * 31
        result = (result + (span.textGeometricTransform?.hashCode() ?: 0)) * 31
        result = (result + (span.localeList?.locales?.hashCode() ?: 0)) * 31
        result = (result + span.background.hashCode()) * 31
        result = (result + (span.platformStyle?.hashCode() ?: 0)) * 31
        // The paragraph style is hashed whole. The text style's platform style then enters
        // together with the text hash computed at the start.
        result = (textStyle.paragraphStyle.hashCode() + result) * 31
        result = (result + (textStyle.platformStyle?.hashCode() ?: 0) + textHash) * 31
        result = (result + params.placeholders.hashCode()) * 31
        result = (result + params.maxLines) * 31
        result = (result + params.softWrap.hashCode()) * 31
        result = (result + params.overflow.hashCode()) * 31
        result = (params.density.hashCode() + result) * 31
        result = (params.layoutDirection.hashCode() + result) * 31
        result = (params.fontResolver.hashCode() + result) * 31
        // The constraints are added last, with no final multiply.
        return params.constraints.hashCode() + result
    }
}
