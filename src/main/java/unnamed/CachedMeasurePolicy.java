/*
 * Position provider that memoizes its delegate AnimationSpecBuilder. calculatePosition returns the
 * stored result while anchorBounds, layoutDirection and popupContentSize match the previous call.
 * Otherwise it asks the delegate, then stores the new inputs and result for the next call.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class CachedMeasurePolicy implements PositionProvider {
    public final AnimationSpecBuilder delegate;
    public PackedSize lastConstraints;
    public LayoutDirection lastLayoutDirection;
    public PackedSize lastOtherConstraints;
    public PackedIntPair cachedResult;

    public CachedMeasurePolicy(AnimationSpecBuilder delegate) {
        this.delegate = delegate;
    }

    // Reuses the last result while all inputs are unchanged.
    @Override
    public long calculatePosition(AnchorBounds anchorLayoutCoordinates, long anchorBounds, LayoutDirection layoutDirection, long popupContentSize) {
        // anchorLayoutCoordinates is not part of the key, so a change in it alone still returns
        // the cached position; the null checks send the first call to the delegate.
        if (this.cachedResult != null
            && this.lastConstraints != null && PackedSize.areEqual(this.lastConstraints.packed, anchorBounds) &&
            (this.lastLayoutDirection == layoutDirection) &&
            this.lastOtherConstraints != null && PackedSize.areEqual(this.lastOtherConstraints.packed, popupContentSize)) {
            return this.cachedResult.packed;
        } else {
            long delegateResult = delegate.computePosition(anchorLayoutCoordinates, anchorBounds, layoutDirection, popupContentSize);
            // All four fields are replaced together, so the cache always describes one delegate
            // call.
            this.lastConstraints = new PackedSize(anchorBounds);
            this.lastLayoutDirection = layoutDirection;
            this.lastOtherConstraints = new PackedSize(popupContentSize);
            this.cachedResult = new PackedIntPair(delegateResult);
            return delegateResult;
        }
    }
}
