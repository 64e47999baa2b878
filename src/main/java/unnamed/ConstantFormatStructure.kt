/*
 * Format piece for a fixed literal. Formatting delegates to a ConstantFormatter over the pattern,
 * and parsing splits the literal into digit runs and other text. Equality and hashing follow the
 * pattern string alone.
 */
package unnamed

/**
 * A [FormatStructure] that represents a constant string.
 */
class ConstantFormatStructure(val pattern: String) : FormatStructure {

    override fun createFormatter() = ConstantFormatter(pattern)

    /**
     * An empty pattern yields no parse entries, and the second list of the pair is always empty.
     */
    override fun parseStructure(): ListPair<List<Any?>, List<Any?>> =
        ListPair(
            if (pattern.isEmpty()) emptyList()
            else buildList {
                // A leading and a trailing ASCII digit run are each split off and given to a
                // ConstantDigitsConsumer, and the text between them goes whole to parser.c. For
                // "12ab34" this builds entries for "12", "ab" and "34"; for "123" it builds a
                // single digit entry and leaves nothing remaining.
                var remaining = pattern
                if (remaining[0].isAsciiDigit()) {
                    val leadingDigits =
                        remaining.indexOfFirst { !it.isAsciiDigit() }.let { if (it == -1) remaining else remaining.substring(0, it) }
                    add(kotlinx.datetime.internal.format.parser.a(listOf(ConstantDigitsConsumer(leadingDigits))))
                    remaining = remaining.indexOfFirst { !it.isAsciiDigit() }
                        .let { if (it == -1) "" else remaining.substring(it) }
                }
                if (remaining.isNotEmpty()) {
                    if (remaining.last().isAsciiDigit()) {
                        // indexOfLast finds the last non-digit, and adding one puts the cut just
                        // after it, so "ab34" splits into "ab" and "34".
                        val beforeTrailingDigits = remaining.substring(0, remaining.indexOfLast { !it.isAsciiDigit() } + 1)
                        add(kotlinx.datetime.internal.format.parser.c(beforeTrailingDigits))
                        remaining = remaining.substring(remaining.indexOfLast { !it.isAsciiDigit() } + 1)
                        add(kotlinx.datetime.internal.format.parser.a(listOf(ConstantDigitsConsumer(remaining))))
                    } else {
                        add(kotlinx.datetime.internal.format.parser.c(remaining))
                    }
                }
            },
            emptyList(),
        )

    override fun equals(other: Any?) = other is ConstantFormatStructure && pattern == other.pattern

    override fun hashCode() = pattern.hashCode()

    override fun toString(): String = "ConstantFormatStructure($pattern)"
}
