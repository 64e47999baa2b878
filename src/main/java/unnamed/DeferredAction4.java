/*
 * Runs one of five deferred actions chosen by the action code. Codes 0 and 2 record the enabled
 * flag for a view's id in the primary or secondary AnimatingViews map and show the view when the
 * flag is set. Codes 1 and 3 remove the id from the matching map and hide the view when the flag
 * is clear. Any other code switches a camera sub-control's active state and either launches its
 * pending update or cancels its waiting completer.
 */
package unnamed;

import android.view.View;

import androidx.camera.core.CameraControl;

public final class DeferredAction4 implements Runnable {
   public final int action;
   public final Object target;
   public final boolean enabled;

   public DeferredAction4(int action, Object target, boolean enabled) {
      this.action = action;
      this.target = target;
      this.enabled = enabled;
   }

   @Override
   public final void run() {
      boolean enabled = this.enabled;
      Object target = this.target;
      switch (this.action) {
         case 0: {
            View view = (View)target;
            AnimatingViews.primaryViews.put(view.getId(), enabled);
            if(enabled) {
               // 0 is View.VISIBLE.
               view.setVisibility(0);
            }
            return;
         }
         case 1: {
            View view = (View)target;
            ViewIdStateMap views = AnimatingViews.primaryViews;
            int id = view.getId();
            ViewIdStates.remove(views, id);
            if(!enabled) {
               // 8 is View.GONE.
               view.setVisibility(8);
            }
            return;
         }
         case 2: {
            View view = (View)target;
            AnimatingViews.secondaryViews.put(view.getId(), enabled);
            if(enabled) {
               view.setVisibility(0);
            }
            return;
         }
         case 3: {
            View view = (View)target;
            ViewIdStateMap views = AnimatingViews.secondaryViews;
            int id = view.getId();
            ViewIdStates.remove(views, id);
            if(!enabled) {
               view.setVisibility(8);
            }
            return;
         }
         default: {
            CameraSubControl control = (CameraSubControl)target;
            // Skips the call when the state is unchanged, so repeated calls with the same flag do
            // nothing.
            if(control.active != enabled) {
               control.active = enabled;
               if(enabled) {
                  if(control.pendingUpdate) {
                     CameraControlImpl cameraControl = control.cameraControl;
                     androidx.concurrent.futures.b completer = new androidx.concurrent.futures.b();
                     completer.c = new CancellationFuture();
                     CompleterFuture future = new CompleterFuture(completer);
                     completer.b = future;
                     completer.a = SessionConfigUpdater.class;
                     try {
                        // If the executor rejects the task, the catch puts the exception on the
                        // future, so the listener added below still runs.
                        cameraControl.executor.execute(new DispatchRunnable(4, cameraControl, completer));
                        completer.a = "updateSessionConfigAsync";
                     } catch (Exception e) {
                        future.setException(e);
                     }

                     // pendingUpdate is cleared only after the update has been posted, so turning
                     // the control on again does not post it a second time.
                     FutureUtils.nonCancellationPropagating(future).addListener(new ControlRunnable(control, 4), control.executor);
                     control.pendingUpdate = false;
                  }
               } else {
                  // On deactivation, the stored completer, if any, is passed this exception
                  // through its d method and then dropped. A later deactivation therefore finds
                  // nothing to cancel.
                  CameraControl.OperationCanceledException e = new CameraControl.OperationCanceledException("The camera control has became inactive.");
                  androidx.concurrent.futures.b completer = control.completer;
                  if(completer != null) {
                     completer.d(e);
                     control.completer = null;
                  }
               }
            }
            return;
         }
      }
   }
}
