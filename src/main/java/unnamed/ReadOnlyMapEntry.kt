/*
 * Immutable Map.Entry pairing any key with any value, printed as MapEntry.
 */
package unnamed

internal data class ReadOnlyMapEntry(
    override val key: Any?,
    override val value: Any?,
) : Map.Entry<Any?, Any?> {
    override fun toString(): String = "MapEntry(key=$key, value=$value)"
}
