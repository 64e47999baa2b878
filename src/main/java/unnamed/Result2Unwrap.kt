package unnamed

/** The value of a successful call; a failed one throws its error. */
fun <T> Result2<T>.unwrap(): T = when (this) {
    is Success2 -> value
    is AuthFailure -> throw error
}

/** The value of a successful call, or null for a failed one. */
fun <T> Result2<T>.getOrNull(): T? = (this as? Success2)?.value
