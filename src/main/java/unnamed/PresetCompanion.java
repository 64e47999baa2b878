/*
 * Companion accessor that returns the shared PresetSerializer instance for serialization.
 */
package unnamed;

public final class PresetCompanion
{
   public final KSerializer serializer()
   {
      return PresetSerializer.INSTANCE;
   }
}
