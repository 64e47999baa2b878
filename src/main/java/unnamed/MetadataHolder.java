/*
 * Immutable holder for a single metadata handle.
 */
package unnamed;

public final class MetadataHolder {
   public final MetadataHandle handle;

   public MetadataHolder(MetadataHandle handle) {
      this.handle = handle;
   }
}
