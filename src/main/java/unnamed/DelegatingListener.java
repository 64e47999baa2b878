/*
 * SegmentListener that forwards every onSegment call, with its segment and int unchanged, to the
 * wrapped continuation.
 */
package unnamed;

public final class DelegatingListener implements SegmentListener {
    public final CancellableContinuation delegate;

    public DelegatingListener(CancellableContinuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSegment(PointerSegment segment, int i) {
        delegate.onSegment(segment, i);
    }
}
