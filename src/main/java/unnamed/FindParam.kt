package unnamed

/** The value of query parameter [name] anywhere in [link] (nested links included), or null. */
fun findParam(link: String, name: String): String? =
    Regex("[?&]" + Regex.escape(name) + "=([^&#]*)").find(link)?.groupValues?.get(1)
