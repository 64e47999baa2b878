/*
 * A file path stored as raw UTF-8 bytes that accepts both '/' and '\' as separators and recognizes
 * a leading volume letter such as "C:". segments splits the path after its root, and name and
 * parent take the last part or everything before it. relativeTo compares two paths by their
 * segments to build a ".."-prefixed path, and resolve joins a normalized string onto this path.
 * Equality, hashing and ordering all use the raw bytes, so "a/b" and "a\b" are different paths.
 */
package unnamed

import java.io.File

import okio.ByteString

class FilePath(val bytes: ByteString) : Comparable<FilePath> {
    companion object {
        val DIRECTORY_SEPARATOR: String = File.separator
    }

    fun segments(): ArrayList<ByteString> {
        val segments = ArrayList<ByteString>()

        // A root length of -1 means there is no root, so splitting starts at byte 0. A backslash
        // right after the root is skipped so that it does not produce an empty first segment.
        var start = rootLength(this)
        if (start == -1) {
            start = 0
        } else if (start < bytes.size && bytes[start] == '\\'.code.toByte()) {
            start++
        }

        // Each separator closes the current segment, so repeated separators yield empty segments.
        // For example, "a//b" gives "a", "" and "b".
        for (i in start until bytes.size) {
            if (bytes[i] == '/'.code.toByte() || bytes[i] == '\\'.code.toByte()) {
                segments.add(bytes.substring(start, i))
                start = i + 1
            }
        }
        // Text after the last separator becomes the final segment, while a trailing separator adds
        // nothing.
        if (start < bytes.size) {
            segments.add(bytes.substring(start, bytes.size))
        }

        return segments
    }

    fun name(): String {
        // A backslash is searched for only when there is no '/' anywhere in the path. So "a/b\c"
        // is named "b\c", while "a\b\c" is named "c".
        var index = bytes.lastIndexOf(SLASH)
        if (index == -1) {
            index = bytes.lastIndexOf(BACKSLASH)
        }
        var filename = if (index != -1) {
            bytes.substring(index + 1)
        } else if (volumeLetter() != null && bytes.size == 2) {
            ByteString.EMPTY
        } else {
            bytes
        }

        return filename.utf8()
    }

    override fun compareTo(other: FilePath) = bytes.compareTo(other.bytes)

    fun parent(): FilePath? {
        if (bytes == DOT) return null
        if (bytes == SLASH) return null
        if (bytes == BACKSLASH) return null
        // Path ends with a '..' segment
        if (bytes.rangeEquals(bytes.size - DOT_DOT.size, DOT_DOT, 0, DOT_DOT.size)
            && (bytes.size == 2 ||
                    bytes.rangeEquals(bytes.size - 3, SLASH, 0, 1) ||
                    bytes.rangeEquals(bytes.size - 3, BACKSLASH, 0, 1))) {
            return null
        }

        var index = bytes.lastIndexOf(SLASH)
        if (index == -1) {
            index = bytes.lastIndexOf(BACKSLASH)
        }

        // volumeLetter is null whenever a '/' is present, so this branch only covers "C:\"
        // followed by more text, and the parent keeps the root with its backslash.
        if (index == 2 && volumeLetter() != null) {
            if (bytes.size == 3) return null // path string is "C:\"
            return FilePath(bytes.substring(0, 3)) // path is "C:\xxx"
        }
        if (index == 1 && bytes.rangeEquals(0, BACKSLASH, 0, BACKSLASH.size)) {
            return null // last separator follows a leading backslash
        }

        // If no slash is found
        if (index == -1 && volumeLetter() != null) {
            if (bytes.size == 2) return null // path string is "C:"
            // Here there is no separator at all, so "C:foo" goes up to the volume "C:".
            return FilePath(bytes.substring(0, 2)) // path is "C:xxx"
        }
        // For example, "a" gives ".", "/a" gives "/", and "a/b/c" gives "a/b".
        return if (index == -1) {
            FilePath(DOT) // output a relative path
        } else if (index == 0) {
            FilePath(bytes.substring(0, 1)) // path has a single leading separator
        } else {
            FilePath(bytes.substring(0, index)) // extracting the substring before the slash
        }
    }

    /**
     * The result is the path from other to this. For example, with this "a/b/c" and other "a/d",
     * one segment is shared, so the buffer becomes "../b/c/" and is then normalized.
     */
    fun relativeTo(other: FilePath): FilePath? {
        val otherBytes = other.bytes
        // Roots are compared as FilePaths by their bytes, and two relative paths both have a null
        // root, so they count as equal.
        val thisRoot = rootLength(this).let {
            if (it == -1) null else FilePath(bytes.substring(0, it))
        }
        val otherRoot = rootLength(other).let {
            if (it == -1) null else FilePath(otherBytes.substring(0, it))
        }

        return if (thisRoot == otherRoot) {
            val thisSegments = segments()
            val otherSegments = other.segments()

            // Count the leading segments both paths share
            var commonPrefixSize = 0
            val maxIterations = minOf(thisSegments.size, otherSegments.size)
            while (commonPrefixSize < maxIterations) {
                if (thisSegments[commonPrefixSize] == otherSegments[commonPrefixSize]) {
                    commonPrefixSize++
                } else {
                    break
                }
            }

            // If both paths have the same segments and length, return ".".
            val isNotExactMatch = commonPrefixSize == maxIterations &&
                    bytes.size == otherBytes.size
            // This is true when every segment of the shorter list matches and the byte lengths are
            // equal. For example, "a/b" against "a\b" gives "." even though their bytes differ.
            if (isNotExactMatch) {
                parsePath(".", false)
            } else {
                // A ".." left in other cannot be reversed, because the directory name it leaves is
                // unknown. The error is reported and null is returned.
                if (DOT_DOT in otherSegments.subList(commonPrefixSize, otherSegments.size)) {
                    ErrorReporter.fail(
                        "Impossible relative path to resolve: ",
                        this, " and ", other
                    )
                    null
                } else if (otherBytes == DOT) {
                    this
                } else {
                    val buffer = PathBuffer()
                    // The separator is taken from other first, then from this, and finally from
                    // the platform separator.
                    val separator = other.findSeparatorPrefix()
                        .takeUnless { it == null }
                        ?: findSeparatorPrefix().takeUnless { it == null }
                        ?: DIRECTORY_SEPARATOR.stringToSeparator()
                    // One ".." is written for each segment of other beyond the shared prefix, and
                    // then this path's remaining segments follow.
                    for (i in commonPrefixSize until otherSegments.size) {
                        buffer.write(DOT_DOT)
                        buffer.write(separator)
                    }
                    for (i in commonPrefixSize until thisSegments.size) {
                        buffer.write(thisSegments[i])
                        buffer.write(separator)
                    }
                    normalize(buffer, false)
                }
            }
        } else {
            // Paths with different roots, or where only one of them has a root, are reported and
            // give null.
            ErrorReporter.fail(
                "Paths of different roots cannot be relative to each other: ",
                this, " and ", other
            )
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is FilePath && other.bytes == bytes
    }

    fun resolve(string: String): FilePath {
        val buffer = PathBuffer()
        buffer.writeUtf8(string)
        // The appended string is normalized on its own before joining, and false is passed both to
        // normalize and to joinPaths.
        return joinPaths(this, normalize(buffer, false), false)
    }

    fun volumeLetter(): Char? {
        // A volume letter needs ':' at index 1, an ASCII letter at index 0, and no '/' anywhere.
        // So "C:\x" gives 'C', while "1:" and "C:/x" give null.
        if (bytes.indexOf(SLASH) != -1 ||
            bytes.size < 2 ||
            bytes.get(1) != ':'.code.toByte()
        ) {
            return null
        }

        val c = bytes.get(0).toInt().toChar()
        return when (c) {
            in 'a'..'z', in 'A'..'Z' -> c
            else -> null
        }
    }

    /**
     * The hash uses the same raw bytes as equals, so equal paths always hash alike.
     */
    override fun hashCode() = bytes.hashCode()

    fun toFile() = File(this.toString())

    override fun toString() = bytes.utf8()
}
