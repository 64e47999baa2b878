/*
 * Bridges a callback-style HTTP call and a MotionLayout state listener to one ContinuationHandle.
 * Each callback resumes it with either a plain result or a Result.Failure.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

import kotlin.Result;

import retrofit2.HttpException;

public final class RetrofitResultContinuation implements MotionStateListener, ResponseCallback {
    public final ContinuationHandle continuation;

    public RetrofitResultContinuation(ContinuationHandle continuation) {
        this.continuation = continuation;
    }

    @Override // unnamed.MotionStateListener
    public void onStateChanged(int state, MotionLayout motionLayout) {
        // The new state id is resumed as a boxed Integer.
        this.continuation.resumeWith(Integer.valueOf(state));
    }

    @Override // unnamed.ResponseCallback
    public void onFailure(HttpCall call, Throwable error) {
        // Transport errors are passed through unchanged inside a Result.Failure.
        this.continuation.resumeWith(new Result.Failure(error));
    }

    @Override // unnamed.ResponseCallback
    public void onResponse(HttpCall call, RetrofitResponse response) {
        // Only a successful raw response resumes with its body, which is passed even when null.
        // Any other status becomes an HttpException built from the response.
        if (response.raw.isSuccessful()) {
            this.continuation.resumeWith(response.body);
        } else {
            this.continuation.resumeWith(new Result.Failure(new HttpException(response)));
        }
    }
}
