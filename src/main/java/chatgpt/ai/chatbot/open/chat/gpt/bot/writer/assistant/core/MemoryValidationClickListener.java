/*
 * Click listener for the memory validation prompt in the chat fragment, choosing like or dislike
 * by the integer given at construction. Both paths read the view model's pending validation; when
 * one exists they log its comma-joined categories and item count, then always launch the matching
 * view-model coroutine. Code 0 confirms; any other code rejects and also passes the pending
 * validation's first category to the fragment's selectCategory.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import unnamed.AmplitudeAnalytics;
import unnamed.AnalyticsClient;
import unnamed.BaseAnalyticsEvent;
import unnamed.ChatFragmentUtils;
import unnamed.DelegatedProperty;
import unnamed.ImageAnalyticsEvent;
import unnamed.MemoryAnalytics;
import unnamed.PendingValidation;
import unnamed.TextSentEvent;

public final class MemoryValidationClickListener implements View.OnClickListener {

    public final int actionType;

    public final CoreChatFragment fragment;

    public MemoryValidationClickListener(CoreChatFragment coreChatFragment, int i) {
        this.actionType = i;
        this.fragment = coreChatFragment;
    }

    @Override
    public final void onClick(View view) {
        List category;
        String firstCategory = null;
        int i = this.actionType;
        CoreChatFragment coreChatFragment = this.fragment;
        switch (i) {
            case 0:
                DelegatedProperty[] properties = CoreChatFragment.delegatedProperties;
                CoreChatViewModel viewModel = coreChatFragment.getViewModel();
                // A null pending validation skips analytics only; the liked coroutine still
                // launches.
                PendingValidation value = (PendingValidation) viewModel.pendingValidation.getValue();
                if (value != null) {
                    MemoryAnalytics memoryAnalytics = (MemoryAnalytics) viewModel.memoryAnalytics.getValue();
                    List categories = value.category;
                    int itemsCount = value.itemsCount;
                    memoryAnalytics.getClass();
                    categories.getClass();
                    AnalyticsClient analytics = memoryAnalytics.analytics;
                    // joinWithComma turns the category list into the single category param string.
                    String joined = MemoryAnalytics.joinWithComma(categories);
                    BaseAnalyticsEvent event = new ImageAnalyticsEvent("memory_confirmed", true);
                    Map params = event.params;
                    params.put("category", joined);
                    // categories_count comes from the itemsCount field, not from the list's size.
                    params.put("categories_count", itemsCount);
                    ((AmplitudeAnalytics) analytics).trackIfConsented(event);
                }
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CoreChatViewModel$onMemoryValidationLiked$1(null, viewModel), 3);
                return;
            default:
                DelegatedProperty[] properties2 = CoreChatFragment.delegatedProperties;
                CoreChatViewModel viewModel2 = coreChatFragment.getViewModel();
                PendingValidation value2 = (PendingValidation) viewModel2.pendingValidation.getValue();
                // The first category is read before the disliked coroutine is launched. Example:
                // categories [work, travel] give work; an empty list or no pending validation
                // gives null, which is passed to selectCategory unchanged.
                if (value2 != null && (category = value2.category) != null) {
                    firstCategory = (String) CollectionsKt.firstOrNull(category);
                }
                // The view model is fetched again; the rejected event below repeats the confirmed
                // logic under the event name memory_rejected.
                CoreChatViewModel viewModel3 = coreChatFragment.getViewModel();
                PendingValidation value3 = (PendingValidation) viewModel3.pendingValidation.getValue();
                if (value3 != null) {
                    MemoryAnalytics memoryAnalytics2 = (MemoryAnalytics) viewModel3.memoryAnalytics.getValue();
                    List categories2 = value3.category;
                    int itemsCount2 = value3.itemsCount;
                    memoryAnalytics2.getClass();
                    categories2.getClass();
                    AnalyticsClient analytics2 = memoryAnalytics2.analytics;
                    String joined2 = MemoryAnalytics.joinWithComma(categories2);
                    BaseAnalyticsEvent event2 = new TextSentEvent("memory_rejected", true);
                    Map params2 = event2.params;
                    params2.put("category", joined2);
                    params2.put("categories_count", itemsCount2);
                    ((AmplitudeAnalytics) analytics2).trackIfConsented(event2);
                }
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel3), null, null, new CoreChatViewModel$onMemoryValidationDisliked$1(null, viewModel3), 3);
                // selectCategory runs after the launch call returns, using the category captured
                // at the click.
                coreChatFragment.selectCategory(firstCategory);
                return;
        }
    }
}
