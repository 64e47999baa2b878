/*
 * Adapts a future scheduled through a task scheduler to this queue node, forwarding delay and
 * ordering queries to it.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask extends SynchronizedQueueNode implements ScheduledFuture {
   public final ScheduledFuture delegate;

   public ScheduledTask(TaskScheduler n) {
      this.delegate = n.schedule(new ContentInfoHolder(this , 26));
   }

   @Override
   public final int compareTo(Object other) {
      Delayed delayed = (Delayed) other;
      return this.delegate.compareTo(delayed);
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      return this.delegate.getDelay(unit);
   }

   @Override
   public final void onCancel() {
      Future delegate = this.delegate;
      Object state = this.value;
      // Interrupts a running task only when the node's state is a CancelState marked cancelled;
      // any other state cancels without interruption.
      boolean mayInterruptIfRunning = state instanceof CancelState ? ((CancelState) state).cancelled : false;
      delegate.cancel(mayInterruptIfRunning);
   }
}
