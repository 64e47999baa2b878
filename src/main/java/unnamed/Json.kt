/*
 * Converts between values and JSON using one configuration and serializers module. Encoding writes
 * either into an in-memory element tree or into a string built in a pooled char buffer. Decoding
 * runs a streaming lexer over a string or walks an existing element tree. The Default companion
 * supplies a preset configuration, and parseToJsonElement reuses the string decoder with an
 * element serializer.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.internal.StreamingJsonDecoder
import kotlinx.serialization.json.internal.WriteMode

public abstract class Json(
    public val configuration: JsonConfiguration,
    public val serializersModule: CameraZoomHelper,
) {

    public companion object Default : Json(
        JsonConfiguration(
            false,
            false,
            true,
            "    ",
            false,
            "type",
            true,
            false,
            false,
            ClassDiscriminatorMode.POLYMORPHIC,
        ),
        DefaultMapsHolder.DEFAULT_MAPS
    )

    internal val schemaCache = SchemaCache(3)

    public fun <T> encodeToJsonElement(serializer: KSerializer<T>, value: T): SerializableEnvelope {
        /**
         * The tree encoder hands its finished root to this holder through ResultSetter. If nothing
         * was written, the return below throws.
         */
        val result = Ref.ObjectRef<SerializableEnvelope>()
        val encoder = JsonTreeEncoder(this, ResultSetter(result, 1), 1)
        encoder.encodeSerializableValue(serializer, value)
        return result.element
            ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
    }

    public fun <T> encodeToString(serializer: KSerializer<T>, value: T): String {
        val sb = TimerDialogBuilder(5,false)
        // Reuse a pooled buffer when one is available
        var pooled: CharArray? = null
        synchronized(CharBufferPool) {
            val arrays = CharBufferPool.arrays
            // Takes the most recently added buffer and subtracts its size from the pool's running
            // total while the lock is still held.
            val array = (if (arrays.isEmpty()) null else arrays.removeLast()) as CharArray?
            if (array != null) {
                CharBufferPool.charsTotal -= array.size
                pooled = array
            }
        }
        // Falls back to a new 128-char array when the pool is empty.
        sb.array = pooled ?: CharArray(128)
        try {
            val mode = WriteMode.OBJ
            val encoder = JsonWriter(
                ScopeOption(sb),
                this,
                mode,
                arrayOfNulls(WriteMode.entries.size)
            )
            encoder.encodeSerializableValue(serializer, value)
            return sb.toString()
        } finally {
            // Runs on both success and failure, so release still happens if serialization throws.
            sb.release()
        }
    }

    public fun <T> decodeFromString(deserializer: KSerializer<T>, string: String): T {
        val lexer = HapticFeedbackHandler(string)
        val mode = WriteMode.OBJ
        val input = StreamingJsonDecoder(this, mode, lexer, deserializer.descriptor, null)
        val result = input.decodeSerializableValue(deserializer)
        // Nothing but the end of input may follow the parsed value
        if (lexer.consumeNextToken() != 10) {
            lexer.fail("Expected EOF after parsing, but had ${string[lexer.currentPosition - 1]} instead")
        }
        return result
    }

    public fun <T> decodeFromJsonElement(deserializer: KSerializer<T>, element: SerializableEnvelope): T {
        // Picks the decoder that matches the element's concrete kind. Primitives and null share
        // one handler.
        val input = when(element) {
            is JsonObjectWrapper -> ObjectTagHandler(this, element, null, 12)
            is JsonArrayWrapper -> ArrayTagHandler(this, element)
            is JsonPrimitiveWrapper, JsonNullWrapper -> PrimitiveTagHandler(
                this,
                element as Label2,
                null
            )
        }
        return input.decodeSerializableValue(deserializer)
    }

    public fun parseToJsonElement(string: String): SerializableEnvelope {
        return decodeFromString(JsonElementSerializer, string)
    }
}
