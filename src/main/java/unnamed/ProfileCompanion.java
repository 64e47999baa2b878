/*
 * Companion accessor that returns the shared FileUploadResponseSerializer instance as its
 * serializer.
 */
package unnamed;

public final class ProfileCompanion
{
   public final KSerializer serializer()
   {
      return FileUploadResponseSerializer.INSTANCE;
   }
}
