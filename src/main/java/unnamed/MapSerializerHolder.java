/*
 * Returns the shared SearchImageDtoSerializer2 instance as this holder's serializer.
 */
package unnamed;

public final class MapSerializerHolder {
   public final KSerializer serializer() {
      return SearchImageDtoSerializer2.INSTANCE;
   }
}
