/*
 * A ViewPager2 page callback whose kind sets its behavior. Kind 0 keeps the pager's current item
 * in step with the selected page and refreshes it when scrolling goes idle. Any other kind drops
 * focus on selection and moves it forward into the inner RecyclerView if the pager still holds
 * focus.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerPageCallback extends PageChangeListener {
    public final int pageChangeKind;
    public final ViewPager2 viewPager;

    public ViewPagerPageCallback(ViewPager2 viewPager2, int i) {
        this.pageChangeKind = i;
        this.viewPager = viewPager2;
    }

    @Override
    public final void onPageSelected(int position) {
        int pageChangeKind = this.pageChangeKind;
        ViewPager2 viewPager = this.viewPager;
        switch (pageChangeKind) {
            case 0:
                // Equal positions are skipped, so accessibility is notified only on a real change.
                if (viewPager.mCurrentItem != position) {
                    viewPager.mCurrentItem = position;
                    viewPager.mAccessibilityProvider.onSetNewCurrentItem();
                    return;
                }
                return;
            default:
                viewPager.clearFocus();
                if (viewPager.hasFocus()) {
                    // 2 is View.FOCUS_FORWARD.
                    viewPager.mRecyclerView.requestFocus(2);
                    return;
                }
                return;
        }
    }

    @Override
    public void onStateChanged(int state) {
        // State 0 is ViewPager2.SCROLL_STATE_IDLE; only kind 0 reacts to it.
        if (this.pageChangeKind == 0 && state == 0) {
            this.viewPager.updateCurrentItem();
        }
    }
}
