/*
 * Page callbacks: subclasses must handle selection, while scroll and state changes are no-ops.
 */
package unnamed;

public abstract class PageChangeListener {
    public abstract void onPageSelected(int position);

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onStateChanged(int state) {
    }
}
