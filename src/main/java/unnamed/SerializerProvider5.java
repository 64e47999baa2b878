/*
 * Hands callers the shared MusicGenerationModelSerializer instance.
 */
package unnamed;

public final class SerializerProvider5 {

   public final KSerializer serializer() {
      return MusicGenerationModelSerializer.INSTANCE;
   }
}
