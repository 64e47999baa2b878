/*
 * A UserAction carrying one message string, compared by value.
 */
package unnamed

data class SetUserInput(
    val message: String,
) : UserAction()
