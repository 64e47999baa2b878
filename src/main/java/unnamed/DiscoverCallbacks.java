/*
 * Forwards prompt-list events from the discover screen to its DiscoverFragment and
 * DiscoverViewModel. Selection calls go straight to the fragment, and tab changes update the view
 * model's tabTracking.currentTab. Impression and click events are de-duplicated before they reach
 * the analytics trackers. The empty-favorites handler picks the first tab that is not a favorites
 * tab, records it, logs the click event, and then tries to move the visible prompts page to that
 * sub-tab.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.component.PromptsRenderView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.model.FavoriteTabEmptyClickSource;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class DiscoverCallbacks implements PromptsRenderListener {

    public final DiscoverFragment fragment;

    public DiscoverCallbacks(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override // unnamed.PromptsRenderListener
    public final void onItemSelected(PromptItem item) {
        DelegatedProperty[] properties = DiscoverFragment.delegatedProperties;
        this.fragment.selectPrompt(item);
    }

    @Override // unnamed.PromptsRenderListener
    public final void onItemDeselected(PromptItem item) {
        DelegatedProperty[] properties = DiscoverFragment.delegatedProperties;
        this.fragment.deselectPrompt(item);
    }

    @Override // unnamed.PromptsRenderListener
    public final void onTrackImpression(String itemId, String itemName, int position, boolean flag) {
        DelegatedProperty[] properties = DiscoverFragment.delegatedProperties;
        DiscoverViewModel viewModel = this.fragment.getViewModel();
        TabTrackingState tracking = viewModel.tabTracking;
        // maxPositions keeps, per itemId, the furthest position already reported. A missing entry
        // counts as -1, so position 0 is logged the first time. For example, with 3 stored,
        // position 2 is dropped while position 5 is logged and stored.
        LinkedHashMap positions = (LinkedHashMap) tracking.maxPositions;
        Integer num = (Integer) positions.get(itemId);
        // Only report a position further than the furthest one already reported.
        if (position > (num != null ? num.intValue() : -1)) {
            positions.put(itemId, Integer.valueOf(position));
            ((AnalyticsTracker3) ((TrendTracker) tracking.tracker)).logFlagEvent(itemId, String.valueOf(position), itemName, flag);
        }
    }

    @Override // unnamed.PromptsRenderListener
    public final void onTrackClick(int position, String section, String itemId) {
        DiscoverFragment discoverFragment = this.fragment;
        // Nothing is logged unless CollectionsKt.O, applied to selectedPageIndex and pages,
        // returns a PromptsPage.
        if (CollectionsKt.O(discoverFragment.selectedPageIndex, discoverFragment.pages) instanceof PromptsPage) {
            DiscoverViewModel viewModel = discoverFragment.getViewModel();
            // seenItemIds is static and keyed as section, underscore, itemId, for example
            // "top_42". add returns false for a key already present, so each pair is logged only
            // the first time while the set holds it.
            if (DiscoverViewModel.seenItemIds.add(new StringBuilder(section).append("_").append(itemId).toString())) {
                ((AnalyticsTracker3) ((TrendTracker) viewModel.trackerLazy.getValue())).logIntEvent(position, section, itemId);
            }
        }
    }

    @Override // unnamed.PromptsRenderListener
    public final void onSelectTab(int index) {
        DelegatedProperty[] properties = DiscoverFragment.delegatedProperties;
        // Only the index is stored; no event is logged here.
        this.fragment.getViewModel().tabTracking.currentTab = index;
    }

    @Override // unnamed.PromptsRenderListener
    public final void onFavoriteEmptyClick(FavoriteTabEmptyClickSource favoriteTabEmptyClickSource) {
        ItemHolder2 holder;
        DelegatedProperty[] properties = DiscoverFragment.delegatedProperties;
        DiscoverFragment discoverFragment = this.fragment;
        DiscoverViewModel viewModel = discoverFragment.getViewModel();
        TabsModel tabsModel = ((DiscoverLayoutState) viewModel.layoutState.getValue()).tabsModel;
        // A missing tabsModel is treated as an empty tab list, which leads to i = -1.
        List tabs = tabsModel != null ? tabsModel.tabs : null;
        Iterator it = (tabs == null ? EmptyList.INSTANCE : tabs).iterator();
        // Find the first tab that is not a favorites tab.
        int i = 0;
        // For tabs [Favorites, Prompts, Writing] the loop stops with i = 1. If there are no tabs,
        // or every tab is a FavoritesTab, i ends as -1.
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (!(it.next() instanceof FavoritesTab)) {
                break;
            } else {
                i++;
            }
        }
        // currentTab changes only when a non-favorites tab exists, but the click event below is
        // sent either way through trackIfConsented.
        if (i >= 0) {
            viewModel.tabTracking.currentTab = i;
        }
        ((AmplitudeAnalytics) ((PromptAnalytics) viewModel.analyticsLazy.getValue()).analytics).trackIfConsented(new FavoriteEmptyClickEvent(favoriteTabEmptyClickSource));
        if (i >= 0) {
            // The pager's first child has to be a RecyclerView, and the holder it gives for the
            // current item has to be a PromptsViewHolder. Only then is the render view switched to
            // sub-tab i; any other result leaves the view unchanged.
            View childAt = discoverFragment.getBinding().viewPager.getChildAt(0);
            PromptsViewHolder promptsViewHolder = null;
            RecyclerView recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
            if (recyclerView == null || (holder = recyclerView.J(discoverFragment.getBinding().viewPager.getCurrentItem())) == null) {
                holder = null;
            }
            if (holder instanceof PromptsViewHolder) {
                promptsViewHolder = (PromptsViewHolder) holder;
            }
            if (promptsViewHolder != null) {
                ((PromptsRenderView) promptsViewHolder.binding.renderView).setCurrentSubTab(i);
            }
        }
    }
}
