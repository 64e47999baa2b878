/*
 * Wraps another SizedSurface and forwards metadata, release, listener, width and height to it,
 * while carrying pager layout state: the measured page items, viewport bounds, orientation and an
 * index. shiftPages tries to absorb a small scroll delta by moving the existing items' offsets in
 * place and returning a copy that carries the new index. When it cannot, it returns null, and the
 * caller has to produce a new result. packedSize puts width and height into one long.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LazyMeasureResult implements SizedSurface {
    /**
     * Its itemCount bounds the index that shiftPages accepts; when it is null, shiftPages always
     * returns null.
     */
    public final LayoutMeasure previousPage;


    /**
     * shiftPages treats this as an index: pageSize - i must fall in [0, itemCount) for a shift to
     * happen.
     */
    public final int pageSize;
    public final boolean shifted;
    /**
     * A result created by shiftPages stores the applied delta i here.
     */
    public final float scrollOffset;
    public final SizedSurface measureResult;


    public final float spacing;


    /**
     * When true, shiftPages returns null straight away.
     */
    public final boolean isLookingAhead;
    public final CoroutineScope scope;
    public final TextConstraints constraints;
    public final int containerSize;
    public final Function1 onChildrenPlaced;
    public final Function1 onRemeasure;
    /**
     * MeasuredPage items. The first and last are checked against the viewport edges, and
     * shiftPages changes their offsets in place, so this result and the one it returns share the
     * same moved items.
     */
    public final List items;


    /**
     * viewportStart and viewportEnd are compared with the first and last item positions to work
     * out how much room a shift has.
     */
    public final int viewportStart;
    public final int viewportEnd;


    public final int pageSpacing;
    public final Orientation orientation;



    public final int cacheSize;
    public final int maxCacheSize;

    public LazyMeasureResult(LayoutMeasure layoutMeasure, int i, boolean z, float shifType, SizedSurface surface, float spacing, boolean lookingAhead, CoroutineScope coroutineScope, TextConstraints textConstraints, int containerSize, Function1 function1, Function1 function12, List items, int viewportStart, int viewportEnd, int pagingSpacing, Orientation pageOrientation, int cacheSizeCount, int maxCacheCount) {
        this.previousPage = layoutMeasure;
        this.pageSize = i;
        this.shifted = z;
        this.scrollOffset = shifType;
        this.measureResult = surface;
        this.spacing = spacing;
        this.isLookingAhead = lookingAhead;
        this.scope = coroutineScope;
        this.constraints = textConstraints;
        this.containerSize = containerSize;
        this.onChildrenPlaced = function1;
        this.onRemeasure = function12;
        this.items = items;
        this.viewportStart = viewportStart;
        this.viewportEnd = viewportEnd;
        this.pageSpacing = pagingSpacing;
        this.orientation = pageOrientation;
        this.cacheSize = cacheSizeCount;
        this.maxCacheSize = maxCacheCount;
    }

    @Override
    public final Map getMetadata() {
        return this.measureResult.getMetadata();
    }

    @Override
    public final void release() {
        this.measureResult.release();
    }

    @Override
    public final Function1 getListener() {
        return this.measureResult.getListener();
    }

    /**
     * Every check comes before any offset is touched, so a null return leaves the items unchanged.
     * It returns null under look-ahead, with no items, with no previousPage, when the new index
     * falls outside [0, itemCount), when the first or last item is non-scrollable, or when the
     * delta is not strictly smaller than the room available.
     */
    public final LazyMeasureResult shiftPages(int i, boolean updateChildren) {
        if (!this.isLookingAhead) {
            List list = this.items;
            if (!list.isEmpty()) {
                LayoutMeasure layoutMeasure = this.previousPage;
                if (layoutMeasure != null) {
                    int itemCount = layoutMeasure.itemCount;
                    int newIndex = this.pageSize - i;
                    if (newIndex >= 0 && newIndex < itemCount) {
                        MeasuredPage firstItem = (MeasuredPage) CollectionsKt.M(list);
                        MeasuredPage lastItem = (MeasuredPage) CollectionsKt.T(list);
                        if (!firstItem.nonScrollable && !lastItem.nonScrollable) {
                            int end = this.viewportEnd;
                            int start = this.viewportStart;
                            // For a negative delta the room is taken from item end positions, and
                            // for a positive delta from the start positions. Example: i = 5, start
                            // 0, end 1000, first item at -20 and last at 900 give min(0 - (-20),
                            // 1000 - 900) = 20.
                            int minDistance = i < 0 ? Math.min(CameraLogger.mainAxisOffset(firstItem, this.orientation) + firstItem.mainAxisSize - start, CameraLogger.mainAxisOffset(lastItem, this.orientation) + lastItem.mainAxisSize - end) : Math.min(start - CameraLogger.mainAxisOffset(firstItem, this.orientation), end - CameraLogger.mainAxisOffset(lastItem, this.orientation));
                            // The shift goes ahead only when the room is greater than |i|. In the
                            // example, 20 > 5, so the items move.
                            if (minDistance <= (i < 0 ? -i : i)) {
                                return null;
                            }
                            int size = list.size();
                            for (int index = 0; index < size; index++) {
                                MeasuredPage item = (MeasuredPage) list.get(index);
                                item.getClass();
                                if (!item.nonScrollable) {
                                    long offset = item.offset;
                                    int high = (int) (offset >> 32);
                                    // Only the main axis half of the offset moves: the low 32 bits
                                    // when vertical, the high 32 bits when horizontal. Example:
                                    // vertical, high 5, low 100 and i -3 give high 5, low 97.
                                    int low = (int) (offset & 4294967295L);
                                    boolean vertical = this.orientation == Orientation.Vertical;
                                    int shiftedLow = vertical ? low + i : low;
                                    long highBits = ((long) (vertical ? high : high + i)) << 32;
                                    // Masking keeps a negative low half from sign-extending into
                                    // the high half; for example, a low value of -1 becomes
                                    // 0xFFFFFFFF and the high half stays as it was.
                                    long lowBits = shiftedLow & 4294967295L;
                                    item.offset = highBits | lowBits;
                                    // Each placeable's animation is invalidated under the item's
                                    // key, so animations restart from the moved positions.
                                    if (updateChildren) {
                                        int placeableCount = item.placeables.size();
                                        for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                                            item.itemAnimator.invalidateAnimation(placeableIndex, item.key);
                                        }
                                    }
                                }
                            }
                            // The copy gets the new index and stores i as its offset, and shifted
                            // stays true once any positive delta has been applied. All other state
                            // is reused, including the same items list.
                            return new LazyMeasureResult(this.previousPage, newIndex, this.shifted || i > 0, i, this.measureResult, this.spacing, this.isLookingAhead, this.scope, this.constraints, this.containerSize, this.onChildrenPlaced, this.onRemeasure, this.items, this.viewportStart, this.viewportEnd, this.pageSpacing, this.orientation, this.cacheSize, this.maxCacheSize);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Width goes in the high 32 bits and height in the low 32; for example, width 300 and height
     * 200 give (300L << 32) | 200.
     */
    public final long packedSize() {
        SizedSurface layoutResult = this.measureResult;
        return (((long) layoutResult.getWidth()) << 32) | (((long) layoutResult.getHeight()) & 4294967295L);
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }
}
