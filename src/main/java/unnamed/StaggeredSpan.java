/*
 * Tracks the views of one span in a StaggeredGridLayoutManager, together with cached start and end
 * lines. getStartLine and getEndLine fill their caches lazily from the first and end views, and
 * Integer.MIN_VALUE means a line has not been computed yet. clearCache drops the views and both
 * caches, so the next reads recompute them. The find methods scan the views list in a direction
 * that flips with the manager's w flag.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public final class StaggeredSpan {
    public final StaggeredGridLayoutManager layoutManager;
    /**
     * getStartLine measures the view at index 0.
     */
    public final ArrayList views;
    public int cachedStart;
    public int cachedEnd;
    public int deletedSize;
    public final int spanIndex;

    public StaggeredSpan(final StaggeredGridLayoutManager layoutManager, final int spanIndex) {
        this.views = new ArrayList();
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.deletedSize = 0;
        this.layoutManager = layoutManager;
        this.spanIndex = spanIndex;
    }

    public final int getStartLine(final int defaultStart) {
        final int cachedStart = this.cachedStart;
        if (cachedStart != Integer.MIN_VALUE) {
            return cachedStart;
        }

        // An empty span returns the caller's default and leaves the cache empty, so views added
        // later are still measured.
        if (this.views.size() == 0) {
            return defaultStart;
        }

        final View view = (View) views.get(0);
        final SpanLayoutParams layoutParams = (SpanLayoutParams) view.getLayoutParams();
        // Stores what the manager's r reports through g for the first view; the value stays cached
        // until clearCache.
        this.cachedStart = layoutManager.r.g(view);

        layoutParams.getClass();
        return this.cachedStart;
    }

    public final int getEndLine(final int defaultEnd) {
        final int cachedEnd = this.cachedEnd;
        if (cachedEnd != Integer.MIN_VALUE) {
            return cachedEnd;
        }

        if (this.views.size() == 0) {
            return defaultEnd;
        }

        // cacheEnd needs at least one view, which the emptiness check above guarantees.
        this.cacheEnd();
        return this.cachedEnd;
    }

    public final void cacheEnd() {
        // Callers must ensure the list is not empty; cacheEnd stores r.d of the view that
        // getFromEnd(1, views) returns.
        final View view = (View) TextBuilders.getFromEnd(1, this.views);

        final SpanLayoutParams layoutParams = (SpanLayoutParams) view.getLayoutParams();
        this.cachedEnd = layoutManager.r.d(view);

        layoutParams.getClass();
    }

    public final int findFirstVisibleItemPosition() {
        // With w set, the search starts at the last view and walks backwards; otherwise it starts
        // at index 0. findLastVisibleItemPosition uses the opposite direction.
        return layoutManager.w ? findVisibleChildPosition(this.views.size() - 1, -1) : findVisibleChildPosition(0, this.views.size());
    }

    public final int findLastVisibleItemPosition() {
        return layoutManager.w ? findVisibleChildPosition(0, this.views.size()) : findVisibleChildPosition(this.views.size() - 1, -1);
    }

    public final int findVisibleChildPosition(final int viewCount, final int to) {
        final StaggeredGridLayoutManager layoutManager = this.layoutManager;
        final int startAfterPadding = layoutManager.r.m();
        final int endAfterPadding = layoutManager.r.i();
        // The step follows the bounds. For example, viewCount 4 with to -1 walks 4, 3, 2, 1, 0,
        // while viewCount 0 with to 5 walks 0 to 4. An empty list yields equal bounds, so nothing
        // is scanned and the result is -1.
        final int step = viewCount > to ? -1 : 1;

        for (int i = viewCount; i != to; i += step) {
            final View child = (View) this.views.get(i);

            final int startLine = layoutManager.r.g(child);
            final int endLine = layoutManager.r.d(child);

            final boolean isStartInside = startLine <= endAfterPadding;
            final boolean isEndInside = endLine >= startAfterPadding;

            // A child matches only if it overlaps the range from startAfterPadding to
            // endAfterPadding and also extends past one end. For a range of 0 to 100, a child at
            // 80 to 120 matches; 10 to 50 lies fully inside and 110 to 150 lies fully outside, so
            // both are skipped.
            if (isStartInside && isEndInside && (startLine < startAfterPadding || endLine > endAfterPadding)) {
                return LayoutPositions.getPosition(child);
            }

        }
        return -1;
    }

    /** Walks the span in the given direction and returns the last focusable child before the reference position. */
    public final View findFocusableChild(final int position, final int direction) {
        final StaggeredGridLayoutManager layoutManager = this.layoutManager;
        View view = null;

        // direction -1 walks up from index 0, and any other value walks down from the last index.
        // Each walk stops at the first view that has no focusable content, not only at the
        // reference position. Example with w clear, direction -1, position 4 and views at
        // positions 2, 3 and 4: 2 and 3 are accepted and 4 stops the walk, so the view at 3 is
        // returned. If the view at 3 is not focusable, the view at 2 is returned, and null if none
        // is accepted.
        if (direction == -1) {
            for (int size = this.views.size(), i = 0; i < size; ++i) {
                final View currentView = (View) this.views.get(i);
                if ((layoutManager.w && LayoutPositions.getPosition(currentView) <= position) || (!layoutManager.w && LayoutPositions.getPosition(currentView) >= position)) {
                    break;
                }
                if (!currentView.hasFocusable()) {
                    break;
                }
                view = currentView;
            }
            return view;
        }

        for (int j = this.views.size() - 1; j >= 0; --j) {
            final View currentView2 = (View) this.views.get(j);
            if ((layoutManager.w && LayoutPositions.getPosition(currentView2) >= position) || (!layoutManager.w && LayoutPositions.getPosition(currentView2) <= position)) {
                break;
            }
            if (!currentView2.hasFocusable()) {
                break;
            }
            view = currentView2;
        }
        return view;
    }

    /**
     * Clearing the views, both caches and deletedSize puts the span back in its constructed state.
     */
    public final void clearCache() {
        this.views.clear();
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.deletedSize = 0;
    }
}
