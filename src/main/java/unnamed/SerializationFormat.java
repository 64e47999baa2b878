/*
 * Decoder interface that also exposes its Json configuration and a serializable envelope.
 */
package unnamed;

public interface SerializationFormat extends ValueDecoder, CompositeDecoder {
    Json getConfigState();
    SerializableEnvelope getStateCallbacks();
}
