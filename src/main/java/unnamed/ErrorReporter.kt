package unnamed

/**
 * Throw helpers of the view-binding and parsing code: a required value or view that is missing
 * ends in a NullPointerException with the caller's message.
 */
object ErrorReporter {

    @JvmStatic
    fun report(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun reportMissingView(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun raiseNullPointer(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun reportNull(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun reportError(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun missingView(name: String): Nothing = throw NullPointerException("Missing required view: $name")

    @JvmStatic
    fun throwParameterIsNull(name: String): Nothing = throw NullPointerException("Parameter specified as non-null is null: $name")
}
