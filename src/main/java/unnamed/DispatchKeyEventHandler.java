/*
 * Adapter that routes a key event's super-dispatch to the owning activity and returns the
 * activity's handled flag.
 */
package unnamed;

import android.view.KeyEvent;

public final class DispatchKeyEventHandler implements KeyEventComponent
{
   public final KeyEventActivity activity;
   
   public DispatchKeyEventHandler(KeyEventActivity activity)
   {
      this.activity = activity;
   }
   
   @Override
   public final boolean superDispatchKeyEvent(KeyEvent event)
   {
      return this.activity.dispatchKeyEventToSuper(event);
   }
}
