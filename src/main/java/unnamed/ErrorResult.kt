/*
 * Failure result holding a response code and a debug message, printed as Error(...).
 */
package unnamed

data class ErrorResult(val responseCode: Int, val debugMessage: String) : Result3 {
    override fun toString(): String = "Error(responseCode=$responseCode, debugMessage=$debugMessage)"
}
