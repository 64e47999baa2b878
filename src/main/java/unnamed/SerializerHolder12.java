/*
 * Hands out the single ContentAssistantsCollectionItemResponseSerializer instance as this type's
 * KSerializer.
 */
package unnamed;

public final class SerializerHolder12 {
    public final KSerializer serializer() {
        return ContentAssistantsCollectionItemResponseSerializer.INSTANCE;
    }
}
