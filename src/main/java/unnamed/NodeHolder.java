/*
 * Holds a single PhotoEditorBinding reference, set once at construction.
 */
package unnamed;

public final class NodeHolder {
   public final PhotoEditorBinding node;

   public NodeHolder(PhotoEditorBinding node) {
      this.node = node;
   }
}
