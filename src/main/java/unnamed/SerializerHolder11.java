/*
 * Holder whose serializer method always returns the shared ModelSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class SerializerHolder11 {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
