/*
 * No-op FeedCallback. Lifecycle hooks ignore their arguments, bounds come back as a fresh empty
 * Rect, content is null, and every future-returning method returns without doing any work.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;

public final class EmptyFeedCallback implements FeedCallback {
    @Override
    public final void onAttach(CaptureConfigBuilder captureConfigBuilder) {
    }

    @Override
    public final void onBind(ViewHolder viewHolder) {
    }

    @Override
    public final Rect getBounds() {
        return new Rect();
    }

    @Override
    public final CaptureConfigBuilder getContent() {
        return null;
    }

    /**
     * The list and both ints are ignored, and the result always wraps an empty list.
     */
    @Override
    public final ListenableFuture onLoad(ArrayList arrayList, int i, int i2) {
        return AiDetectorMappers.immediateFuture(Collections.EMPTY_LIST);
    }

    @Override
    public final ListenableFuture onScale(float f) {
        return CompletedFutures.NULL_RESULT;
    }

    @Override
    public final ListenableFuture onVisibility(boolean z) {
        return CompletedFutures.NULL_RESULT;
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onStateChanged(int i) {
    }
}
