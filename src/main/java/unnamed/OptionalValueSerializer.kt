/*
 * Adapts a serializer to nullable values. Serializing a null calls encodeNull; any other value
 * goes to the wrapped serializer. Deserializing reads the not-null mark first to decide between
 * the wrapped serializer and null.
 */
package unnamed

class OptionalValueSerializer<T : Any>(val serializer: ValueSerializer<T>) :
    ValueSerializer<T?> {

    override fun deserialize(decoder: ValueDecoder): T? =
        if (decoder.decodeNotNullMark()) decoder.decodeSerializableValue(serializer) else null

    override fun serialize(encoder: ValueEncoder2, value: T?) =
        if (value != null) {
            encoder.encodeSerializableValue(serializer, value)
        } else {
            encoder.encodeNull()
        }

    override val descriptor = OptionalValueDescriptor(serializer.descriptor)

    /**
     * Two wrappers are equal when their classes match exactly and their inner serializers are
     * equal, and hashCode below uses only the inner serializer to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass)
            return false
        if (serializer != (other as OptionalValueSerializer<*>).serializer) return false

        return true
    }

    override fun hashCode(): Int = serializer.hashCode()
}
