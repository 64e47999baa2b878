package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerHolder3 {
    public final KSerializer<ChatModel> serializer() {
        // Returns the one shared instance rather than building a serializer.
        return ModelSerializer.INSTANCE;
    }
}
