/*
 * Exposes the shared Serializer21 instance through serializer().
 */
package unnamed;

public final class SerializerHolder21 {
    public final KSerializer serializer() {
        return Serializer21.INSTANCE;
    }
}
