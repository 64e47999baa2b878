/*
 * Single-method contract that animates an anchored drag scope toward an anchor from an offset and
 * velocity, returning an untyped result.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDragScope;
import kotlin.jvm.functions.Function1;

public interface AnchoredDragHandler
{
   Object animateToAnchor(AnchoredDragScope anchoredDraggableState,
         Float offset, Float velocity, Function1 function1, ResumableCallback immediatePropagationTask);
}
