/*
 * A ChatAction carrying a local file path, an optional file id and a title, compared and hashed by
 * all three.
 */
package unnamed

class ReportParams(
    val localPath: String,
    val fileId: String?,
    val title: String,
) : ChatAction() {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ReportParams) return false

        val that = o
        if (this.localPath != that.localPath) return false
        // A null fileId equals only another null fileId, and hashCode below hashes it as 0 to
        // agree.
        if (this.fileId != that.fileId) return false
        return this.title == that.title
    }

    override fun hashCode(): Int {
        var result = localPath.hashCode()
        result = 31 * result + (fileId?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReportParams(localPath=$localPath, fileId=$fileId, title=$title)"
    }
}
