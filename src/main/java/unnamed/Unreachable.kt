package unnamed

/** Throw helpers for a `when` or `switch` that met a value none of its branches names. */
object Unreachable {

    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noMatchingBranch(): Nothing = fail()

    @JvmStatic
    fun getFail(): Nothing = fail()

    @JvmStatic
    fun noBranch(): Nothing = fail()

    @JvmStatic
    fun noBranchMatched(): Nothing = fail()

    @JvmStatic
    fun noWhenBranch(): Nothing = fail()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = fail()

    @JvmStatic
    fun raise(): Nothing = fail()

    @JvmStatic
    fun throwNoBranch(): Nothing = fail()

    @JvmStatic
    fun throwNoWhenBranch(): Nothing = fail()

    @JvmStatic
    fun throwNoWhenBranchMatched(): Nothing = fail()

    @JvmStatic
    fun unreachable(): Nothing = fail()

    @JvmStatic
    fun toDo(): Nothing = throw NotImplementedError()

    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)

    /**
     * The value is appended directly after the message with no separator: message "bad: " and
     * value 3 give "bad: 3", and a null value appends "null".
     */
    @JvmStatic
    fun failWithValue(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}
