/*
 * Declares a read-only view of a scrolling list: its visible index range, item count, scroll
 * offset and whether a scroll is in progress.
 */
package unnamed;

public interface ViewportState {
    int getFirstVisibleIndex();
    int getLastVisibleIndex();
    int getItemCount();
    boolean isScrollInProgress();
    int getScrollOffset();
}
