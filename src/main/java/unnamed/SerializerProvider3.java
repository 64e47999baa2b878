package unnamed;

/**
 * Returns the ContentAssistantSerializer singleton as the serializer.
 */
public final class SerializerProvider3 {
    public final Serializer serializer() {
        return ContentAssistantSerializer.INSTANCE;
    }
}
