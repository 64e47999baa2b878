/*
 * Wraps one of three cancellation targets behind a single CancelHandler, and kind decides how
 * invoke treats handle. invoke and toString switch on the same kind. The handle must be of the
 * type that kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

public final class CancelHandlerAdapter implements CancelHandler {
   // 0: scheduled future, 1: user-supplied handler, otherwise a disposable handle
   public final int kind;
   public final Object handle;

   public CancelHandlerAdapter(Object handle, int kind) {
        this.kind = kind;
        this.handle = handle;
   }

   @Override
   public void invoke(Throwable th) {
       int kind = this.kind;
       Object handle = this.handle;
      switch(kind) {
      case 0:
         ((ScheduledFuture)handle).cancel(false);
         break;
      case 1:
         ((Function1)handle).invoke(th);
         break;
      default:
         ((DisposableHandle)handle).dispose();
      }
   }

   public String toString() {
       int kind = this.kind;
       Object handle = this.handle;
      switch(kind) {
      case 0:
         return "CancelFutureOnCancel[" + (ScheduledFuture)handle + "]";
      case 1:
         return "CancelHandler.UserSupplied[" + ((Function1)handle).getClass().getSimpleName() + "@" + DebugStrings.getHexAddress(this) + "]";
      default:
         return "DisposeOnCancel[" + (DisposableHandle)handle + "]";
      }
   }
}
