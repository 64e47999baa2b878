/*
 * Exposes the shared Serializer24 instance through serializer().
 */
package unnamed;

public final class SerializerHolder24 {
    public final KSerializer serializer() {
        return Serializer24.INSTANCE;
    }
}
