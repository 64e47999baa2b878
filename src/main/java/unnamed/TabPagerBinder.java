/*
 * Carries two jobs, chosen by constructor. The first links a TabLayout to a ViewPager2 through
 * attach and populateTabs. The second passes compose pointer events through hit testing in
 * processPointer. The fields are reused per job: host, pager, source and adapter hold the tab
 * layout, pager, tab source and pager adapter in one case, and the root, a pointer.a node, a
 * DecorViewHolder and a HitPathCollector in the other. attached stops attach from running twice
 * and blocks reentrant calls to processPointer.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TabPagerBinder {
    // Selects which of the merged behaviours this instance has
    public final int mode;
    public Object host;
    public Object pager;
    public Object source;
    public Object adapter;
    public boolean attached;

    public TabPagerBinder(androidx.compose.ui.node.h root) {
        // Mode 2 sets up pointer processing, building the input node in pager from the root's
        // u0.d.
        this.mode = 2;
        this.host = root;
        this.pager = new androidx.compose.ui.input.pointer.a((androidx.compose.ui.node.e) root.u0.d);
        this.source = new DecorViewHolder(0);
        this.adapter = new HitPathCollector();
    }

    public TabPagerBinder(TabLayout layout, ViewPager2 viewPager, Object source, int mode) {
        this.mode = mode;
        this.host = layout;
        this.pager = viewPager;
        this.source = source;
    }

    public TabPagerBinder() {
        this.mode = 0;
    }

    public TabPagerBinder(boolean attached, Function0 callback) {
        // Mode 3 keeps the callback in host, a float spec starting at 0.0f in pager and an empty
        // list in source, and takes attached from the caller.
        this.mode = 3;
        this.attached = attached;
        this.host = callback;
        this.pager = EntityMappers.createFloatSpec(0.0f);
        this.source = new ArrayList<Object>();
    }

    public void attach() {
        TabLayout tabLayout = (TabLayout) host;
        ViewPager2 viewPager = (ViewPager2) pager;
        // A second attach on the same binder is reported as an illegal state, since the listeners
        // and the observer would otherwise be registered twice.
        if (attached) {
            CoroutineErrors.illegalState("TabLayoutMediator is already attached");
            return;
        }
        adapter = viewPager.getAdapter();
        ItemAdapter pagerAdapter = (ItemAdapter) adapter;
        // The pager must already have an adapter, because tabs are built from its item count.
        if (pagerAdapter == null) {
            CoroutineErrors.illegalState("TabLayoutMediator attached before ViewPager2 has an adapter");
            return;
        }
        // attached is set only after both checks pass, so a failed attempt can be retried.
        attached = true;
        viewPager.c(new TabLayoutPageListener(tabLayout, 0));
        PagerSelectListener selectListener = new PagerSelectListener(viewPager, 0);
        ArrayList selectListeners = tabLayout.B0;
        // The select listener is added only if tabLayout.B0 holds no equal one.
        if (!selectListeners.contains(selectListener)) {
            selectListeners.add(selectListener);
        }
        PagerAdapterObserver observer = new PagerAdapterObserver(this, 0);
        // The observer is registered before the first populateTabs, so no adapter change after
        // this point goes unobserved.
        pagerAdapter.registerObserver(observer);
        populateTabs();
        tabLayout.j(viewPager.getCurrentItem(), 0.0f, true, true, true);
    }

    public void populateTabs() {
        switch (mode) {
            case 1: {
                TabLayout tabLayout = (TabLayout) host;
                tabLayout.h();
                ItemAdapter pagerAdapter = (ItemAdapter) adapter;
                // tabLayout.h() has already run, so with no adapter the method returns having
                // added no tabs.
                if (pagerAdapter == null) {
                    return;
                }
                int itemCount = pagerAdapter.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    TabItem tab = tabLayout.g();
                    ((ActionListener) source).onAction(tab, i);
                    tabLayout.a(tab, false);
                }
                // With items present, the pager position is clamped to the last tab: for 5 tabs
                // and current item 7, min(7, 4) gives tab 4. Selection changes only when that tab
                // is not already selected.
                if (itemCount <= 0) return;
                int tabCount = tabLayout.getTabCount() - 1;
                int currentItem = Math.min(((ViewPager2) pager).getCurrentItem(), tabCount);
                if (currentItem != tabLayout.getSelectedTabPosition()) {
                    tabLayout.i(tabLayout.f(currentItem), true);
                }
                break;
            }
            default: {
                TabLayout tabLayout = (TabLayout) host;
                tabLayout.h();
                ItemAdapter pagerAdapter = (ItemAdapter) adapter;
                if (pagerAdapter == null) return;
                int itemCount = pagerAdapter.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    TabItem newTab = tabLayout.g();
                    // The discover fragment's tabs adapter is read again on each pass; when the
                    // adapter, its list or the item at i is missing, the tab is still added, with
                    // no text.
                    DiscoverFragment fragment = ((DiscoverResultCallback) source).fragment;
                    PropertyRef[] properties = DiscoverFragment.delegatedProperties;
                    AsyncListAdapter listAdapter = fragment.getTabsAdapter();
                    if (listAdapter != null) {
                        List items = listAdapter.asyncDiffer.currentList;
                        if (items != null) {
                            DiscoverSearchResult item = (DiscoverSearchResult) CollectionsKt.O(i, items);
                            if (item != null) {
                                // getIndex() is used as a string resource id for the tab text.
                                int resId = item.getIndex();
                                View parent = newTab.parent;
                                if (parent == null) {
                                    // If illegalArgument returns, the return that follows still
                                    // ends the fill, so later tabs are not added.
                                    CoroutineErrors.illegalArgument("Tab not attached to a TabLayout");
                                    return;
                                }
                                CharSequence text = parent.getResources().getText(resId);
                                // TextUtils.isEmpty(null) is always true, so the content
                                // description is set whenever the text is non-empty.
                                if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(text)) {
                                    newTab.tabView.setContentDescription(text);
                                }
                                newTab.text = text;
                                TabView tabView = newTab.tabView;
                                if (tabView != null) {
                                    tabView.update();
                                }
                            }
                        }
                    }
                    tabLayout.a(newTab, false);
                }

                if (itemCount <= 0) return;
                int tabCount = tabLayout.getTabCount() - 1;
                int currentItem = Math.min(((ViewPager2) pager).getCurrentItem(), tabCount);
                if (currentItem != tabLayout.getSelectedTabPosition()) {
                    tabLayout.i(tabLayout.f(currentItem), true);
                }
                break;
            }
        }
    }

    public int processPointer(ActionModeCallback event, androidx.compose.ui.platform.c owner, boolean finalPass) {
        androidx.compose.ui.input.pointer.a pointerInputFilterNode = (androidx.compose.ui.input.pointer.a) pager;
        HitPathCollector hitPathCollector = (HitPathCollector) adapter;

        // Here attached works as a reentrancy flag: a call made while another is running returns
        // 0, and the finally block clears the flag even when dispatch throws.
        if (attached) {
            return 0;
        }

        try {
            attached = true;
            // The LayoutInfo built from the event and owner supplies the changes that the three
            // scans below walk.
            LayoutInfo layoutInfo = ((DecorViewHolder) source).buildLayoutInfo(event, owner);

            // Hover when no change is or was pressed
            boolean isHover = true;
            LongSparseArray2 changes = (LongSparseArray2) layoutInfo.changes;
            int size = changes.size();
            int i = 0;
            while (true) {
                // The scan ends with hover true only if no change is pressed or was pressed; an
                // empty change set also counts as hover.
                if (i >= size) {
                    isHover = true;
                    break;
                }
                PointerChange change = (PointerChange) changes.valueAt(i);
                if (change.pressed || change.previousPressed) {
                    isHover = false;
                    break;
                }
                i++;
            }

            int size2 = changes.size();
            for (int i2 = 0; i2 < size2; i2++) {
                PointerChange change = (PointerChange) changes.valueAt(i2);
                // During hover every change is hit tested; otherwise only changes accepted by
                // changedToDown are.
                if (isHover || BaseAdapter2.changedToDown(change)) {
                    androidx.compose.ui.node.h coordinator = (androidx.compose.ui.node.h) host;
                    long position = change.position;
                    HitTestSource hitTestSource = androidx.compose.ui.node.h.G0;
                    // host.B is called with the position, the collector, the pointer type and
                    // true. When hitPathCollector.hits.d() is then false, the path goes to the
                    // input node with the change id and down flag, and the collector is cleared
                    // for the next change.
                    coordinator.B(position, hitPathCollector, change.type, true);
                    if (!hitPathCollector.hits.d()) {
                        pointerInputFilterNode.a(change.id, hitPathCollector, BaseAdapter2.changedToDown(change));
                        hitPathCollector.clear();
                    }
                }
            }

            // The boolean from b() becomes bit 1 of the result.
            boolean dispatched = pointerInputFilterNode.b(layoutInfo, finalPass);

            boolean movementConsumed = false;
            // Movement counts only when the LayoutInfo does not suppress it and some change has a
            // non-zero position change and is consumed.
            if (!layoutInfo.suppressMovement) {
                int size3 = changes.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    PointerChange change = (PointerChange) changes.valueAt(i3);
                    if (!Velocity2D.isEqual(BaseAdapter2.positionChange(change, true), 0L) && change.isConsumed()) {
                        movementConsumed = true;
                        break;
                    }
                }
            }

            int size4 = changes.size();
            boolean anyConsumed = false;
            for (int i4 = 0; i4 < size4; i4++) {
                if (((PointerChange) changes.valueAt(i4)).isConsumed()) {
                    anyConsumed = true;
                    break;
                }
            }

            // The result is a bit set: 1 for dispatched, 2 for consumed movement and 4 for any
            // consumed change. A dispatched event with a consumed tap that did not move gives 1 |
            // 4 = 5.
            return (dispatched ? 1 : 0) | (movementConsumed ? 2 : 0) | (anyConsumed ? 4 : 0);
        } finally {
            attached = false;
        }
    }
}
