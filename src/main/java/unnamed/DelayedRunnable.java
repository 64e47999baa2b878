/*
 * Wraps a Runnable together with the time handled by DelayedItem. run delegates to the task, and
 * toString appends the task to the base text.
 */
package unnamed;

public final class DelayedRunnable extends DelayedItem {
   public final Runnable task;

   public DelayedRunnable(Runnable task, long time) {
      super(time);
      this.task = task;
   }

   @Override
   public final void run() {
      this.task.run();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(super.toString());
      builder.append(this.task);
      return builder.toString();
   }
}
