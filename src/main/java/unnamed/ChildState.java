/*
 * Stores a parent link and a layout result, which getCurResult returns regardless of input.
 */
package unnamed;

public final class ChildState extends SpacingModifier {
   public SpacingModifier parent;

   public LayoutBox curResult;

   @Override
   public final LayoutBox getCurResult(LayoutInput input) {
      return this.curResult;
   }
}
