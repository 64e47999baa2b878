/*
 * Step of a screen-flash capture pipeline whose apply behavior depends on kind. Kind 0 turns the
 * exposure control's screen flash on, and kind 2 clears it. Kind 1 hands a kind-4 instance to
 * FutureUtils.getFuture as the resolver. Other kinds wait for a capture result with a 2000 ms
 * limit. As a resolver, the task enables the torch internally when the pipeline's torch policy
 * asks for it, and it completes with null either way.
 */
package unnamed;

/** Implementation of screen flash task. */
public final class ScreenFlashTask implements ThrowingFunction, FutureResolver
{
   
   public final int kind;
   
   public final FlashCaptureTask pipeline;
   
   public ScreenFlashTask(FlashCaptureTask pipeline, int kind)
   {
      this.kind     = kind;
      this.pipeline = pipeline;
   }
   
   
   @Override
   public ListenableFuture apply(Object input)
   {
      switch (this.kind)
      {
         case 0:
            return pipeline.cameraControl.exposureControl.applyScreenFlash(true);
         case 1:
            return FutureUtils.getFuture(new ScreenFlashTask(pipeline, 4));
         case 2:
            return pipeline.cameraControl.exposureControl.clearScreenFlash();
         default:
         {
            DelayScheduler scheduler = pipeline.scheduler;
            CameraControlCore cameraControl = pipeline.cameraControl;
            CoroutineErrors check = new CoroutineErrors(15);
            ResultListener listener = new ResultListener(check);
            // The listener is registered before the TaskRunnable is attached; that task runs on
            // the camera executor once the listener's future completes.
            cameraControl.addCaptureResultListener(listener);
            TaskRunnable task = new TaskRunnable(12, cameraControl, listener);
            androidx.camera.core.impl.utils.executor.b executor = cameraControl.executor;
            CompleterFuture future = listener.future;
            future.delegate.addListener(task, executor);
            // The wait is bounded by the pipeline's scheduler with a 2000 ms limit.
            return FutureUtils.getFuture(new TimeoutFutureTask(future, scheduler, 2000L, 2));
         }
      }
   }
   
   
   @Override
   public Object attachCompleter(androidx.concurrent.futures.b completer)
   {
      if (!pipeline.torchPolicy.shouldEnableTorch())
      {
         completer.b(null);
      }
      else
      {
         DbInsertHelper.info("Camera2CapturePipeline", "ScreenFlashTask#preCapture: enable torch");
         pipeline.cameraControl.enableTorchInternal(true);
         completer.b(null);
      }
      
      // Both branches complete with null before this fixed tag is returned.
      return "EnableTorchInternal";
   }
   
}
