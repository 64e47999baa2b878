/*
 * Abstract serializable base whose encoding is delegated to EnvelopeSerializer.
 */
package unnamed;

@SerializableType(with = EnvelopeSerializer.class)
public abstract class SerializableEnvelope {
    public static final SerializerCompanion9 Companion = new SerializerCompanion9();
}
