/*
 * Returns the single AssistantsMainLocalSerializer instance on every call to serializer().
 */
package unnamed;

public final class SerializerHolder15 {
    public final KSerializer serializer() {
        return AssistantsMainLocalSerializer.INSTANCE;
    }
}
