/*
 * Returns the single ModelSerializer.INSTANCE as a KSerializer on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public final class ModelSerializerProvider {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
