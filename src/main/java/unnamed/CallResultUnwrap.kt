package unnamed

/** The value of a successful call; a failed one throws its error. */
fun <T> CallResult<T>.unwrap(): T = when (this) {
    is CallSuccess -> value
    is AuthFailure -> throw error
}

/** The value of a successful call, or null for a failed one. */
fun <T> CallResult<T>.getOrNull(): T? = (this as? CallSuccess)?.value
