/*
 * Holds a version as integers: the first three entries become major, minor and patch (-1 when
 * absent) and the rest become extraNumbers; every member except toString works from these fields.
 */
package unnamed

abstract class BinaryVersion(vararg versionArray: Int) {
    val versionArray: IntArray

    public val major: Int = versionArray.getOrElse(0) { -1 }
    public val minor: Int = versionArray.getOrElse(1) { -1 }
    public val patch: Int = versionArray.getOrElse(2) { -1 }
    val extraNumbers: List<Int>


    /**
     * Compares major, then minor, then patch, and ignores extraNumbers: 1.9.0 against (1, 8, 5) is
     * decided true at minor, and an absent component counts as -1.
     */
    public fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        return when {
            this.major > major -> true
            this.major < major -> false
            else -> when {
                this.minor > minor -> true
                this.minor < minor -> false
                else -> this.patch >= patch
            }
        }
    }

    /**
     * The same runtime class is required, so different subclasses holding equal numbers never
     * match.
     */
    final override fun equals(other: Any?): Boolean =
        other != null && javaClass == other.javaClass &&
                this.major == (other as BinaryVersion).major &&
                minor == other.minor &&
                patch == other.patch &&
                extraNumbers == other.extraNumbers

    final override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraNumbers.hashCode()
        return result
    }

    /**
     * Stops at the first -1, so [1, 9, -1, 4] prints 1.9, and an empty result prints unknown.
     */
    final override fun toString(): String =
        versionArray.takeWhile { it != -1 }.joinToString(".").ifEmpty { "unknown" }

    init {
        this.versionArray = versionArray
        this.extraNumbers = if (versionArray.size > 3) {
            // Arrays over 1024 entries are rejected before extraNumbers is copied.
            if (versionArray.size > 1024) {
                CoroutineErrors.raise("BinaryVersion with length more than 1024 are not supported. Provided length ${versionArray.size}.")
                throw NullPointerException()
            }
            versionArray.asList().subList(3, versionArray.size).toList()
        } else {
            emptyList()
        }
    }
}
