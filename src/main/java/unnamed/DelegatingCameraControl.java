/*
 * Wraps a FeedCallback and forwards most camera-control calls to it unchanged. Only enableTorch,
 * setZoomRatio and submitCaptureRequests depend on mode. Mode 0 comes from the single-argument
 * constructor and sends torch and zoom calls through fallbackDelegate. Mode 1 comes from the
 * CaptureHandler constructor; it calls the delegate directly for those and replaces
 * submitCaptureRequests with a chained sequence that starts with startFocusAndMetering. Both
 * public constructors first go through the byte-marker constructor, so delegate is set before mode
 * and fallbackDelegate.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DelegatingCameraControl implements FeedCallback {

    public final FeedCallback delegate;
    // In mode 0 this is the delegate itself, in mode 1 the capture handler
    public Object fallbackDelegate;

    // 1 when created with a capture handler, otherwise 0
    public int mode;

    public DelegatingCameraControl(FeedCallback delegate) {
        this(delegate, (byte) 0);
        this.mode = 0;
        this.fallbackDelegate = delegate;
    }

    /**
     * Sets only delegate. mode and fallbackDelegate keep their Java defaults, 0 and null, unless
     * the calling constructor assigns them.
     */
    public DelegatingCameraControl(FeedCallback delegate, byte marker) {
        this.delegate = delegate;
    }

    public DelegatingCameraControl(FeedCallback delegate, CaptureHandler handler) {
        this(delegate, (byte) 0);
        this.mode = 1;
        this.fallbackDelegate = handler;
    }

    @Override
    public final void bind(ControlOptions options) {
        this.delegate.bind(options);
    }

    @Override
    public PendingResult enableTorch(boolean enabled) {
        switch (this.mode) {
            case 0:
                return ((FeedCallback) this.fallbackDelegate).enableTorch(enabled);
            default:
                return this.delegate.enableTorch(enabled);
        }
    }

    @Override
    public final ControlOptions getOptions() {
        return this.delegate.getOptions();
    }

    @Override
    public final Rect getSensorRect() {
        return this.delegate.getSensorRect();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final void setCaptureRequestBuilder(CaptureConfigBuilder builder) {
        this.delegate.setCaptureRequestBuilder(builder);
    }

    @Override
    public final void setExposureCompensation(CameraMetadataValue value) {
        this.delegate.setExposureCompensation(value);
    }

    @Override
    public final void setFlashMode(int flashMode) {
        this.delegate.setFlashMode(flashMode);
    }

    @Override
    public PendingResult setZoomRatio(float ratio) {
        switch (this.mode) {
            case 0:
                return ((FeedCallback) this.fallbackDelegate).setZoomRatio(ratio);
            default:
                return this.delegate.setZoomRatio(ratio);
        }
    }

    @Override
    public final PendingResult startFocusAndMetering(int first, int second) {
        return this.delegate.startFocusAndMetering(first, second);
    }

    @Override
    public PendingResult submitCaptureRequests(ArrayList requests, int first, int second) {
        // Mode 0 falls through to plain forwarding. Only mode 1 builds the chain.
        int mode = this.mode;
        FeedCallback delegate = this.delegate;
        switch (mode) {
            case 1: {
                // The chain handles exactly one request. A list of any other size fails this
                // check.
                Requirements.check("Only support one capture config.", requests.size() == 1);
                // This is called first with the same two ints. Its pending result seeds the chain
                // and is also given to both FutureSteps, tagged 1 and 2.
                PendingResult started = delegate.startFocusAndMetering(first, second);
                // Chains the single request between two steps on the started future
                List chained = Collections.singletonList(FutureTransforms.transformAsync(FutureTransforms.transformAsync(FutureTransforms.transformAsync(ChainedFuture.from(started), new FutureStep(started, 1), CameraExecutors.directExecutor()),
                        new CaptureStep(this, requests), CameraExecutors.directExecutor()), new FutureStep(started, 2), CameraExecutors.directExecutor()));
                // The chain's final future is the only element in the list wrapped by
                // CombinedResult. Every step runs on the direct executor.
                return new CombinedResult(new ArrayList<>(chained), true, CameraExecutors.directExecutor());
            }
            default:
                return delegate.submitCaptureRequests(requests, first, second);
        }
    }
}
