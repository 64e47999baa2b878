/*
 * One-shot cancellation guarded by this object's monitor. The first cancel() marks the task
 * cancelled and executing and reads the pending listener under the lock. It then runs the
 * listener's cancel steps outside the lock. Finally it clears executing and calls notifyAll; later
 * calls return at once.
 */
package unnamed;

public final class CancelableTask
{
   public boolean cancelled;
   public boolean executing;
   public Object pending;

   public void cancel()
   {
      ContinueTaskListener listener;
      // The listener is read under the lock, and its actions run after the lock is released.
      synchronized (this)
      {
         if(this.cancelled)
         {
            return;
         }

         this.cancelled = true;
         // executing stays true for the whole time the cancel actions below run.
         this.executing = true;
         listener = (ContinueTaskListener) this.pending;
      }

      if(listener != null)
      {
         try
         {
            Runnable cancelAction = (Runnable) listener.cancelAction;
            TransitionEvent cancellable = (TransitionEvent) listener.cancellable;
            Runnable afterCancel = (Runnable) listener.afterCancel;
            // With no cancelAction, both cancellable and afterCancel are dereferenced, so both
            // must be set in that case.
            if(cancelAction == null)
            {
               cancellable.cancel();
               afterCancel.run();
            }
            else
            {
               cancelAction.run();
            }
         }
         catch(Throwable e)
         {
            // On failure, executing is still cleared and waiters are notified before the error is
            // rethrown.
            synchronized (this)
            {
               this.executing = false;
               this.notifyAll();
            }
            throw e;
         }
      }

      synchronized (this)
      {
         this.executing = false;
         this.notifyAll();
      }
   }
}
