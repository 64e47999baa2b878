/*
 * Moves a ViewPager2 to the selected tab's position. Mode 0 calls e with false, and only when that
 * page is not already current. Any other mode always calls e with true.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerSelectListener implements TabSelectedListener {
    public final int mode;
    public final ViewPager2 pager;

    public PagerSelectListener(ViewPager2 viewPager2, int i) {
        this.mode = i;
        this.pager = viewPager2;
    }

    @Override
    public final void onSelected(TabItem tabItem) {
        switch (this.mode) {
            case 0:
                if (tabItem.position != this.pager.getCurrentItem()) {
                    this.pager.e(tabItem.position, false);
                    return;
                }
                return;
            default:
                this.pager.e(tabItem.position, true);
                return;
        }
    }
}
