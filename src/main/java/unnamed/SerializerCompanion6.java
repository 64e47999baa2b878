/*
 * Exposes the shared AssistantsDiscoverStructureSerializer instance through serializer().
 */
package unnamed;

public final class SerializerCompanion6 {
    public final KSerializer serializer() {
        return AssistantsDiscoverStructureSerializer.INSTANCE;
    }
}
