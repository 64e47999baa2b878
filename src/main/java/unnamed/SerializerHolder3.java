package unnamed;

public final class SerializerHolder3 {
   /**
    * Always returns the shared ChatContextSizeSerializer instance.
    */
   public final KSerializer serializer() {
      return ChatContextSizeSerializer.INSTANCE;
   }
}
