package unnamed

/** The value of a successful call; a failed one throws its error. */
fun <T> Result2<T>.unwrap(): T = when (this) {
    is Success2 -> value
    is AuthFailure -> throw error
}
