package unnamed;

/**
 * Suspending callback that receives a ScrollFlingDecay and a float value.
 */
public interface ProgressCallback {
    Object onProgress(ScrollFlingDecay scrollFlingDecay, float f, SuspendContinuation continuation);
}
