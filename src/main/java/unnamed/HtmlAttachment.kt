/*
 * A serializable attachment that names a file by id and url; it is compared and hashed on both
 * values and printed with the prefix Html.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class HtmlAttachment(
    val fileId: String,
    val url: String
) : ChatAttachment {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HtmlAttachment) return false

        if (fileId != other.fileId) return false
        if (url != other.url) return false

        return true
    }

    /**
     * For a fileId hash a and a url hash b, the result is 31 * a + b, covering the same two fields
     * that equals checks.
     */
    override fun hashCode(): Int {
        var result = fileId.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "Html(fileId=$fileId, url=$url)"
    }

}
