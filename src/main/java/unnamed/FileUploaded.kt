/*
 * Upload state holding a file's name, path, size in megabytes and id, with equality and hashing
 * over all four fields.
 */
package unnamed

class FileUploaded(val sizeMegabytes: Float, val name: String, val path: String, val fileId: String) :
    FileUploadState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileUploaded) return false
        // Size uses Float compareTo, so NaN equals NaN and 0.0 differs from -0.0, matching
        // Float.hashCode.
        return name == other.name && path == other.path &&
            sizeMegabytes.compareTo(other.sizeMegabytes) == 0 && fileId == other.fileId
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + path.hashCode()
        result = result * 31 + sizeMegabytes.hashCode()
        return result * 31 + fileId.hashCode()
    }

    override fun toString(): String =
        "FileUploaded(name=$name, path=$path, sizeMegabytes=$sizeMegabytes, fileId=$fileId)"
}
