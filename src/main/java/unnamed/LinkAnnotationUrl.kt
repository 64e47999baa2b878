/*
 * A URL link annotation with optional styles and no interaction listener, equal by url and styles.
 */
package unnamed

class LinkAnnotationUrl(val url: String, private val styles: QuadHolder?) : LinkAnnotation() {

    override fun getStyles(): QuadHolder? {
        return this.styles
    }

    override fun getInteractionListener(): SuccessListener? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only url and styles decide equality, which matches the fields that hashCode uses.
        return (other is LinkAnnotationUrl) && url == other.url && styles == other.styles
    }

    // The interaction listener is always null and adds nothing but the last factor.
    override fun hashCode(): Int {
        return (url.hashCode() * 31 + (styles?.hashCode() ?: 0)) * 31
    }

    override fun toString(): String {
        // Styles are left out of the text form.
        return "LinkAnnotation.Url(url=" + url + ')'
    }
}
