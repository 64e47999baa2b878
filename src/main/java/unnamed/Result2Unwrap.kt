package unnamed

/** The value of a successful call, or null when it failed. */
fun <T> Result2<T>.unwrap(): T? = (this as? Success2<T>)?.value
