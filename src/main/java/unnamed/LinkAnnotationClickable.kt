/*
 * Clickable link annotation holding a tag, optional styles and an optional listener, which a() and
 * b() return. Equality and hash cover all three fields.
 */
package unnamed

/**
 * The parameters to create a clickable [LinkAnnotation].
 */
class LinkAnnotationClickable(val tag: String, val styles: yu7?, val mOpenExternalBrowserListener: ao0?) :
    LinkAnnotation() {
    override fun a(): ao0? {
        return mOpenExternalBrowserListener
    }

    override fun b(): yu7? {
        return styles
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is LinkAnnotationClickable &&
            tag == other.tag &&
            styles == other.styles &&
            mOpenExternalBrowserListener == other.mOpenExternalBrowserListener
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()

        // Null fields hash as 0, which keeps hashes consistent with equals, where two nulls
        // compare equal.
        result = 31 * result + (styles?.hashCode() ?: 0)

        result = 31 * result + (mOpenExternalBrowserListener?.hashCode() ?: 0)

        return result
    }

    /**
     * Only the tag appears in the text; styles and listener are left out.
     */
    override fun toString(): String {
        return "LinkAnnotation.Clickable(tag=$tag)"
    }
}
