/*
 * Returns the shared ModelSerializer.INSTANCE on every call rather than creating a new serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class SerializerCompanion {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
