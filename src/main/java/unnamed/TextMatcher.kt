/*
 * Matches a range of the input in one of two ways. Kind 0 compares it with a fixed string and
 * returns MismatchSpan on a difference, or null on a match. Kind 1 reads 1 to 9 digits as a number
 * and passes it, with its length, to the expected assigner together with element.
 */
package unnamed

class TextMatcher : TextStyleSpec {
    val kind: Int
    val expected: Any

    constructor(expected: String) : super(
        expected.length,
        "the predefined string ${expected}"
    ) {
        this.kind = 0
        this.expected = expected
    }

    constructor(expected: BinaryOperation, description: String) : super(null, description) {
        this.kind = 1
        this.expected = expected
    }

    override fun createSpan(element: Any?, input: CharSequence, start: Int, end: Int): Span? {
        if (this.kind == 0) {
            val captured = input.subSequence(start, end).toString()
            return if (captured != expected) MismatchSpan(expected as String, false) else null
        } else {
            // Lengths outside 1 to 9 return separate Logger2 values. The limit of nine digits
            // keeps numeric within Int, since 999999999 fits and ten digits could overflow.
            val len = end - start
            return if (len < 1) {
                Logger2(1, 6)
            } else if (len > 9) {
                Logger2(9, 7)
            } else {
                var numeric = 0
                for (i in start until end) {
                    // Every character is assumed to be a digit. For example, "042" builds 0, 4 and
                    // then 42, and it is passed with length 3, so the leading zero is kept as a
                    // count.
                    numeric = numeric * 10 + (input[i] - '0')
                }
                val assigned = (expected as ValueAssigner).combine(element, DecimalFraction(numeric, len))
                if (assigned != null) GaugeStorage(assigned) else null
            }
        }
    }
}
