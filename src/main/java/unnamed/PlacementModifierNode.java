/*
 * Measures its child with the incoming constraints and reports a layout of exactly the child's
 * measured size. Placement is delegated to a MultiActionFunction built from this node and the
 * placeable. The node opts out of automatic invalidation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlacementModifierNode extends ModifierNode implements androidx.compose.ui.node.f {
   public boolean enabled;
   public Function1 placementBlock;

   @Override
   public final boolean getShouldAutoInvalidate() {
      return false;
   }

   @Override
   public final MeasureResult d(MeasureScope scope, Measurable measurable, long constraints) {
      MeasuredPlaceable placeable = measurable.measure(constraints);
      return MeasureScope.layout(scope, placeable.measuredWidth, placeable.measuredHeight, new MultiActionFunction(2, this, placeable));
   }
}
