/*
 * Validator for a decimal digit field that enforces the length limits first, then parses the
 * characters between start and end into an Int. The parsed value, negated if negative is set, goes
 * with ctx to numberFactory, and a non-null result is wrapped in ParsedValue.
 */
package unnamed

class NumericFieldValidator(
    val minLength: Int?,
    val maxLength: Int?,
    val numberFactory: BinaryOperation<Any?, Int, Any?>,
    label: String,
    val negative: Boolean
) : TextStyleSpec(
    if (minLength == maxLength) minLength else null,
    label
) {
    /**
     * Equal minLength and maxLength give a fixed length, which is passed to the superclass and
     * reported when outside 1..9.
     */
    init {
        val fixedLen = if (minLength == maxLength) minLength else null
        if (fixedLen != null && fixedLen !in 1..9) {
            ErrorReporter.reportInvalid("Invalid length for field ", label, ": ", fixedLen)
        }
    }

    override fun createSpan(
        ctx: Any?,
        input: CharSequence,
        start: Int,
        end: Int
    ): Span? {
        // The length checks come before parsing: too long yields FieldError(max, 7) and too short
        // FieldError(min, 6).
        maxLength?.let { max ->
            if (end - start > max) return FieldError(max, 7)
        }

        minLength?.let { min ->
            if (end - start < min) return FieldError(min, 6)
        }

        var parsed = 0
        for (i in start until end) {
            parsed = parsed * 10 + (input[i] - '0')
            // A running value that turns negative marks the field as too large and yields KIND_8.
            // For example, 2147483648 wraps to Int.MIN_VALUE at its last digit.
            if (parsed < 0) {
                parsed = -1
                break
            }
        }

        return if (parsed < 0) {
            KIND_8
        } else {
            // Digits carry no sign, so the negative flag applies it after parsing.
            val finalValue = if (negative) -parsed else parsed
            val result = numberFactory.combine(ctx, finalValue)
            result?.let { ParsedValue(it) }
        }
    }
}
