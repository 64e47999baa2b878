/*
 * Holds a list of preview ids and a "more" text, with value equality and hashing over both, so two
 * previews match only when the id lists match in order and the texts are equal.
 */
package unnamed

class TextToImageWelcomePreview(val previewIds: List<Int>, val moreText: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextToImageWelcomePreview) return false

        if (previewIds != other.previewIds) return false
        if (moreText != other.moreText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = previewIds.hashCode()
        result = 31 * result + moreText.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextToImageWelcomePreview(previewIds=$previewIds, moreText=$moreText)"
    }
}
