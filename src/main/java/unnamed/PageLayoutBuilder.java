/*
 * Collects PageEntry objects for one host slot, building each from the slot's current
 * layoutAnimator and shared state at the time addPage is called.
 */
package unnamed;

import java.util.ArrayList;

public final class PageLayoutBuilder {
    public final PageLayoutHost slot;
    public final int pageIndex;
    public final ArrayList pages;

    public PageLayoutBuilder(PageLayoutHost slot, int pageIndex) {
        this.slot = slot;
        this.pageIndex = pageIndex;
        this.pages = new ArrayList();
    }

    public final void addPage(int pageIndex) {
        PageLayoutHost slot = this.slot;
        LayoutAnimator layoutAnimator = slot.layoutAnimator;
        // Without a layoutAnimator the call adds nothing, so pages can end up with fewer entries
        // than addPage calls.
        if (layoutAnimator == null) {
            return;
        }
        MultiTypeHolder sharedState = slot.sharedState;
        // Uses the method's pageIndex argument, not the pageIndex field.
        PageEntry page = new PageEntry(layoutAnimator, pageIndex, sharedState, null);
        this.pages.add(page);
    }
}
