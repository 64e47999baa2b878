package unnamed

/** Joins a prompt's pieces into the text of the input. */
object TextJoiner {
    fun join(items: List<String>, separator: String): String = items.joinToString(separator)
}
