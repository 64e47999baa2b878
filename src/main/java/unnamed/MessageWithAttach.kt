/*
 * Outgoing message that carries text, an optional file list, optional attachment data and a flag
 * for native-share origin. Equality, hashing and toString cover all four fields.
 */
package unnamed

public class MessageWithAttach(
    public override val text: String,
    public val files: List<Any>?,
    public val contentData: Attachment? = null,
    public val isFromNativeShare: Boolean = false
) : OutgoingMessage() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is MessageWithAttach) {
            return false
        } else {
            val that: MessageWithAttach = other
            // Fields are compared in declaration order, and the first mismatch returns false. Null
            // lists or attachments are equal only to null.
            if (this.text != that.text) {
                return false
            } else if (this.files != that.files) {
                return false
            } else if (this.contentData != that.contentData) {
                return false
            } else {
                return this.isFromNativeShare == that.isFromNativeShare
            }
        }
    }

    public override fun hashCode(): Int {
        var result: Int = this.text.hashCode()
        val textPart = result * 31
        var filesHash: Int
        // A null file list contributes 0, and a null attachment does the same below.
        if (files != null) {
            filesHash = files.hashCode()
        } else {
            filesHash = 0
        }

        result = (textPart + filesHash) * 31
        val contentHash: Int
        if (this.contentData != null) {
            contentHash = contentData.hashCode()
        } else {
            contentHash = 0
        }

        // Example: text hash t, null files, null attachment and a false flag give
        // ((t*31+0)*31+0)*31+1237, the last term being false.hashCode().
        return (result + contentHash) * 31 + this.isFromNativeShare.hashCode()
    }

    public override fun toString(): String {
        return "MessageWithAttach(text=" + this.text + ", files=" + files + ", contentData=" + contentData + ", isFromNativeShare=" + this.isFromNativeShare + ")"
    }
}
