/*
 * Serializable reply holding a file id and a checksum; two replies are equal only when both
 * strings match.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class FileUploadResponse(
    val fileId: String,
    val checksum: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileUploadResponse) return false

        if (fileId != other.fileId) return false
        if (checksum != other.checksum) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines fileId, then checksum, with factor 31, which keeps the hash consistent with
        // equals.
        var result = fileId.hashCode()
        result = 31 * result + checksum.hashCode()
        return result
    }

    override fun toString(): String {
        return "FileUploadResponse(fileId=$fileId, checksum=$checksum)"
    }

    /**
     * Declared empty, so the type has a Companion that other code can refer to or extend.
     */
    companion object
}
