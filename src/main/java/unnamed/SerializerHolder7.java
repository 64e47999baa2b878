/*
 * Hands out the shared SerializerRegistry3 instance as a KSerializer; every call returns that same
 * object.
 */
package unnamed;

public final class SerializerHolder7 {

    public final KSerializer serializer() {
        return SerializerRegistry3.INSTANCE;
    }
}
