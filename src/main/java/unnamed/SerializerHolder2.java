/*
 * Returns the single SecondModelSerializer instance as a KSerializer.
 */
package unnamed;

public final class SerializerHolder2 {

    public final KSerializer serializer() {
        return SecondModelSerializer.INSTANCE;
    }
}
