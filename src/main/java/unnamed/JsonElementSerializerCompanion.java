/*
 * Supplies PayloadSerializer's shared instance as the serializer.
 */
package unnamed;

public final class JsonElementSerializerCompanion {
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
