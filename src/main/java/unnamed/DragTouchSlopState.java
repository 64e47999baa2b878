/*
 * Mutable holder pairing an await-touch-slop state object with a finished flag.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragDetectionState$AwaitDown$AwaitTouchSlop;

public final class DragTouchSlopState extends DialogShower {
   public DragDetectionState$AwaitDown$AwaitTouchSlop awaitTouchSlop;
   public boolean finished;
}
