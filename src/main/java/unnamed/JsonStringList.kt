package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** A remote config value holding a JSON list of strings; an empty or malformed value is an empty list. */
class JsonStringList(private val raw: String) {
    fun parse(): List<String> =
        runCatching { Json.decodeFromString(ListSerializer(String.serializer()), raw) }.getOrDefault(emptyList())

    fun getValue(): List<String> = parse()
}
