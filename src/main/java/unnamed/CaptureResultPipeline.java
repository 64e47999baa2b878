/*
 * Treats every handler in the wrapped holder's handler list as one handler, fanning each call out
 * to all of them.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;

public final class CaptureResultPipeline implements CaptureResultHandler {
   public final CameraRequestHolder pipeline;

   public CaptureResultPipeline(final CameraRequestHolder pipeline) {
      this.pipeline = pipeline;
   }

   @Override
   public final ListenableFuture processResult(final TotalCaptureResult captureResult) {
      // Collects one future per handler, in list order, so an empty list yields an empty
      // combination.
      final ArrayList<ListenableFuture> futures = new ArrayList<>();
      for (final CaptureResultHandler handler : (ArrayList<CaptureResultHandler>) this.pipeline.handlers) {
         futures.add(handler.processResult(captureResult));
      }
      // Combines the per-handler futures on a direct executor, then maps the combined result
      // through a function adapter on the same executor; the arguments true and 13 are passed as
      // they stand.
      return DialogShower.transform(new CombinedFuture(new ArrayList(futures), true, DirectExecutor2.getInstance()), new FunctionAdapter(new CoroutineErrors(13)), DirectExecutor2.getInstance());
   }

   @Override
   public final boolean hasPendingCaptures() {
      // Returns true at the first handler with pending captures; with no handlers the answer is
      // false.
      for (final CaptureResultHandler handler : (ArrayList<CaptureResultHandler>) this.pipeline.handlers) {
         if (handler.hasPendingCaptures()) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void cancelCaptures() {
      // Every handler is told to cancel; there is no early exit.
      for (final CaptureResultHandler handler : (ArrayList<CaptureResultHandler>) this.pipeline.handlers) {
         handler.cancelCaptures();
      }
   }
}
