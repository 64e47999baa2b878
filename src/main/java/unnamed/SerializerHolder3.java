/*
 * Returns the shared ChatContextSizeSerializer instance for ChatContextSize values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
   public final KSerializer<ChatContextSize> serializer() {
      return ChatContextSizeSerializer.INSTANCE;
   }
}
