/*
 * Keeps a TabLayout in step with page change events. It holds the layout through a WeakReference,
 * so each callback does nothing once the layout is gone. It tracks the current scroll state plus
 * the state before it, and every state change updates both and copies the new state into the
 * layout's D0. Scroll and selection callbacks turn that pair of states into boolean flags for the
 * layout's calls.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageListener extends PageChangeListener {
    public final int kind;
    /**
     * Holds the scroll state before the latest change, not a page position.
     */
    public int previousPosition;
    public int scrollState;
    public final WeakReference<TabLayout> layoutRef;

    public TabLayoutPageListener(TabLayout tabLayout, int i) {
        this.kind = i;
        this.layoutRef = new WeakReference<>(tabLayout);
        this.scrollState = 0;
        this.previousPosition = 0;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            case 0:
                // The shift must come before the overwrite, or the old state would be lost.
                this.previousPosition = this.scrollState;
                this.scrollState = i;
                TabLayout tabLayout = this.layoutRef.get();
                if (tabLayout != null) {
                    tabLayout.D0 = this.scrollState;
                    return;
                }
                return;
            default:
                this.previousPosition = this.scrollState;
                this.scrollState = i;
                TabLayout tabLayout2 = this.layoutRef.get();
                if (tabLayout2 != null) {
                    tabLayout2.D0 = this.scrollState;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        switch (this.kind) {
            case 0:
                TabLayout tabLayout = this.layoutRef.get();
                if (tabLayout != null) {
                    int state = this.scrollState;
                    // The first flag is false only when the state is 2 and the prior state is not
                    // 1. The second is false only when the state is 2 and the prior state is 0.
                    // For example, a prior state of 1 then 2 gives true, true, while 0 then 2
                    // gives false, false.
                    tabLayout.j(i, f, (state == 2 && this.previousPosition != 1) ? false : true, (state == 2 && this.previousPosition == 0) ? false : true, false);
                    return;
                }
                return;
            default:
                TabLayout tabLayout2 = this.layoutRef.get();
                if (tabLayout2 != null) {
                    int state2 = this.scrollState;
                    tabLayout2.j(i, f, (state2 == 2 && this.previousPosition != 1) ? false : true, (state2 == 2 && this.previousPosition == 0) ? false : true, false);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.kind) {
            case 0:
                TabLayout tabLayout = this.layoutRef.get();
                // Skips the call when the position is already selected or is not below the tab
                // count.
                if (tabLayout != null && tabLayout.getSelectedTabPosition() != i && i < tabLayout.getTabCount()) {
                    int state = this.scrollState;
                    // The flag is true when the state is 0, or when it is 2 and the prior state
                    // was 0. For example, a prior state of 1 then 2 gives false.
                    tabLayout.i(tabLayout.f(i), state == 0 || (state == 2 && this.previousPosition == 0));
                    return;
                }
                return;
            default:
                TabLayout tabLayout2 = this.layoutRef.get();
                if (tabLayout2 != null && tabLayout2.getSelectedTabPosition() != i && i < tabLayout2.getTabCount()) {
                    int state2 = this.scrollState;
                    tabLayout2.i(tabLayout2.f(i), state2 == 0 || (state2 == 2 && this.previousPosition == 0));
                    return;
                }
                return;
        }
    }
}
