/*
 * Two-step runnable for a ServiceWorker. Action 0 posts an action-1 copy onto the executor from
 * FlowBuilder.getExecutor. Action 1, or any other nonzero value, runs the worker's dispatch on
 * whatever thread runs it, unless the worker is stopped by then.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceRunnable implements Runnable {

      public final int action;
      public final ServiceWorker worker;


      public ServiceRunnable(ServiceWorker worker, int action) {
         this.action = action;
         this.worker = worker;
      }

      @Override
      public final void run() {
         switch(this.action) {
         case 0:
            ScheduledExecutorService service = FlowBuilder.getExecutor();
            ServiceRunnable next = new ServiceRunnable(this.worker, 1);
            ((HandlerScheduledExecutor)service).execute(next);
            return;
         default:
            // The stopped flag is checked when the task runs, not when it was posted, so stopping
            // the worker in between skips the dispatch.
            if(!this.worker.stopped) {
               this.worker.dispatch();
            }

         }
      }
}
