/*
 * Hands out the shared ModelSerializer instance as the KSerializer for ChatModel.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ChatModelCompanion {
    public final KSerializer<ChatModel> serializer() {
        return ModelSerializer.INSTANCE;
    }
}
