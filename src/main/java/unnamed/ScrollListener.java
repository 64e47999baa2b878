/*
 * Callback for scroll progress and for reaching a scroll limit.
 */
package unnamed;

public interface ScrollListener {
    void onScrollLimit(int position, int offset, int limit, boolean atLimit);

    void onScrollProgress(int position, int offset, int progress, int total);
}
