/*
 * When run, builds a TimeoutException naming the future and the timeout in milliseconds, passes it
 * to the completer's d method, and returns that call's result.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

public final class TimeoutFutureCallable implements Callable {

   public final androidx.concurrent.futures.b completer;
   public final ListenableFuture future;
   public final long timeoutMillis;


   public TimeoutFutureCallable(androidx.concurrent.futures.b completer, ListenableFuture future, long timeoutMillis) {
      this.completer = completer;
      this.future = future;
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   public final Object call() {
      TimeoutException exception = new TimeoutException("Future[" + this.future + "] is not done within " + this.timeoutMillis + " ms.");
      return this.completer.d(exception);
   }
}
