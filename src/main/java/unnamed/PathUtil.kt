/*
 * Joins and normalizes file paths held as okio byte strings, handling slash and backslash
 * separators, drive letters and UNC roots. resolve returns a rooted child as it is; otherwise it
 * writes base, a separator and child into one buffer and hands it to normalize. normalize consumes
 * that buffer: it reads leading separators and any drive prefix into the root, then splits the
 * rest into segments, drops "." and empty ones, optionally collapses "..", and rejoins them with
 * one separator kind. rootLength measures root prefixes, and the two separator helpers map
 * characters onto the shared constants and throw on anything else.
 */
package unnamed

import okio.ByteString

object PathUtil {
    @JvmField
    val SLASH: ByteString = "/".toOkioByteString()

    @JvmField
    val BACKSLASH: ByteString = "\\".toOkioByteString()

    @JvmField
    val ALL_SEPARATORS: ByteString = "/\\".toOkioByteString()

    @JvmField
    val DOT: ByteString = ".".toOkioByteString()

    @JvmField
    val DOT_DOT: ByteString = "..".toOkioByteString()

    /**
     * Resolves [child] against [base]. If [child] is absolute or has a volume letter, it is
     * returned unchanged; otherwise both paths are joined with a separator and normalized.
     */
    @JvmStatic
    fun resolve(base: FilePath, child: FilePath, normalizeDots: Boolean): FilePath {
        // A rooted child such as "/x" or "C:\x" wins outright and base is ignored.
        if (rootLength(child) != -1) {
            return child
        }

        if (child.volumeLetter() != null) {
            return child
        }

        // Slash is checked before backslash, and base before child, with the platform separator as
        // the fallback: base "a\b" with child "c" joins with a backslash.
        val separator = findSeparatorPrefix(base) ?: findSeparatorPrefix(child) ?: stringToSeparator(FilePath.DIRECTORY_SEPARATOR)!!
        val buffer = DataBuffer()
        buffer.write(base.bytes)
        // An empty base gets no separator, so child "x" stays relative rather than becoming "/x".
        if (buffer.size > 0) {
            buffer.write(separator)
        }
        buffer.write(child.bytes)

        return normalize(buffer, normalizeDots)
    }

    /**
     * This searches the whole path, not only its start; when both kinds occur, slash wins
     * regardless of position.
     */
    @JvmStatic
    fun findSeparatorPrefix(path: FilePath): ByteString? {
        if (path.bytes.indexOf(SLASH) != -1) {
            return SLASH
        } else if (path.bytes.indexOf(BACKSLASH) != -1) {
            return BACKSLASH
        } else {
            return null
        }
    }

    /**
     * Returns the root's byte length, or -1 for a relative path: "/a" gives 1, "C:\a" gives 3, and
     * "C:a" or "C:/a" give -1.
     */
    @JvmStatic
    fun rootLength(path: FilePath): Int {
        val bytes = path.bytes
        if (bytes.size == 0) return -1

        if (bytes[0] == '/'.code.toByte()) return 1

        if (bytes[0] == '\\'.code.toByte()) {
            // Two leading backslashes start a UNC root.
            if (bytes.size > 2 &&
                bytes[1] == '\\'.code.toByte()
            ) {
                // The server name runs to the next backslash: "\\srv\x" gives 5, and "\\srv" gives
                // its whole length. A bare "\\" fails the size check and gives 1.
                val uncRoot = bytes.indexOf(BACKSLASH, 2)
                return if (uncRoot == -1) bytes.size else uncRoot
            }
            return 1
        }

        if (bytes.size > 2 &&
            bytes[1] == ':'.code.toByte() &&
            bytes[2] == '\\'.code.toByte()
        ) {
            val c = bytes[0].toInt().toChar()
            if ((c in 'a'..'z') || (c in 'A'..'Z')) {
                return 3
            }
        }

        return -1
    }

    /**
     * Builds a path from [source]: collapses separators, drops `.` and empty segments and,
     * when [redundantSlashes] is set, resolves `..` segments against the preceding ones.
     */
    @JvmStatic
    fun normalize(source: DataBuffer, redundantSlashes: Boolean): FilePath {
        val result = DataBuffer()
        var leadingSeparator: ByteString? = null
        var leadingSlashes = 0
        // Every leading separator is consumed and counted, and the kind of the first one becomes
        // the root's separator.
        while (source.rangeEquals(0, SLASH) || source.rangeEquals(0, BACKSLASH)) {
            val slash = source.readByte()
            if (leadingSeparator == null) {
                leadingSeparator = byteToSeparator(slash)
            }
            leadingSlashes++
        }

        // A UNC root needs two or more leading separators with a backslash first; "//a" collapses
        // to "/a".
        val useBackslash = leadingSlashes >= 2 && leadingSeparator == BACKSLASH
        if (useBackslash) {
            result.write(leadingSeparator!!)
            result.write(leadingSeparator)
        } else if (leadingSlashes > 0) {
            result.write(leadingSeparator!!)
        } else {
            // A relative path takes its output separator from its first separator, or from the
            // platform when it has none.
            val nextSlash = source.indexOfElement(ALL_SEPARATORS)
            if (leadingSeparator == null) {
                leadingSeparator = if (nextSlash == -1L) {
                    stringToSeparator(FilePath.DIRECTORY_SEPARATOR)
                } else {
                    byteToSeparator(source.getByte(nextSlash))
                }
            }

            // A drive letter is copied into the root, with its backslash when one follows.
            if (leadingSeparator == BACKSLASH && source.size >= 2 && source.getByte(1) == ':'.code.toByte()) {
                val c = source.getByte(0).toInt().toChar()
                if ((c in 'a'..'z') || (c in 'A'..'Z')) {
                    // "C:\x" puts "C:\" in the root, while "C:x" puts only "C:".
                    if (nextSlash == 2L) {
                        result.writeFrom(source, 3)
                    } else {
                        result.writeFrom(source, 2)
                    }
                }
            }
        }

        // A drive-only root such as "C:" also counts as absolute, so "C:.." loses its "..".
        val isAbsolute = result.size > 0
        val segments = ArrayList<ByteString>()
        while (!source.exhausted()) {
            val nextSlash = source.indexOfElement(ALL_SEPARATORS)
            val segmentBytes = if (nextSlash == -1L) {
                source.readByteString(source.size)
            } else {
                // The separator after each segment is read and discarded, so a trailing separator
                // adds no extra segment.
                source.readByteString(nextSlash).also { source.readByte() }
            }

            when {
                segmentBytes == DOT_DOT -> {
                    when {
                        isAbsolute && segments.isEmpty() -> {
                            // For absolute paths, we ignore .. segments that would take us above the root.
                        }
                        // With collapsing on, "a/../b" gives "b", while relative "../.." keeps
                        // both segments. With it off, "..": is kept, except directly under an
                        // absolute root.
                        redundantSlashes && (isAbsolute || (segments.isNotEmpty() && segments.last() != DOT_DOT)) -> {
                            // Never remove the first segment of a UNC path.
                            if (!(useBackslash && segments.size == 1)) {
                                segments.removeLastOrNull()
                            }
                        }
                        else -> {
                            segments.add(segmentBytes)
                        }
                    }
                }
                // Dropping these turns "a//./b" into "a/b".
                segmentBytes == DOT || segmentBytes == ByteString.EMPTY -> {
                    // Do nothing.
                }
                else -> {
                    segments.add(segmentBytes)
                }
            }
        }

        // Every segment is joined with the one chosen separator, so "a\b/c" comes out as "a\b\c".
        for (i in segments.indices) {
            if (i > 0) result.write(leadingSeparator!!)
            result.write(segments[i])
        }

        // A path that reduces to nothing, such as "a/..", becomes ".".
        if (result.size == 0L) {
            result.write(DOT)
        }

        return FilePath(result.readByteString(result.size))
    }

    @JvmStatic
    fun byteToSeparator(b: Byte): ByteString {
        return when (b) {
            '/'.code.toByte() -> SLASH
            '\\'.code.toByte() -> BACKSLASH
            else -> throw IllegalArgumentException("not a directory separator: $b")
        }
    }

    @JvmStatic
    fun stringToSeparator(s: String): ByteString {
        return when (s) {
            "/" -> SLASH
            "\\" -> BACKSLASH
            else -> throw IllegalArgumentException("not a directory separator: $s")
        }
    }
}
