/*
 * Backs the share-chat screen. Building it records a share_chat_tap analytics event, tagged with
 * the share source and full_chat content, then starts a coroutine in the view model scope. The
 * screen state starts as DefaultPlaceholder.INSTANCE and is exposed read-only through state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.share;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ShareChatEvent$SharedContentType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ShareChatSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager;

import java.util.Map;

import kotlinx.coroutines.flow.k;

import unnamed.ActionEvent2;
import unnamed.AmplitudeAnalytics;
import unnamed.AnalyticsEvent;
import unnamed.ApiClient;
import unnamed.ChatFragmentUtils;
import unnamed.DefaultPlaceholder;
import unnamed.DefaultSettingsStore;
import unnamed.ReadOnlyStateFlow;
import unnamed.SettingsStore;
import unnamed.StateFlowFactory;

public final class ShareChatViewModel extends ViewModel {

    public final long chatId;
    public final ShareChatSource shareSource;
    public final SyncHistoryManager syncHistoryManager;
    public final SettingsStore shareEvents;
    public final k mutableState;
    public final ReadOnlyStateFlow state;

    public ShareChatViewModel(long chatId, ShareChatSource shareSource, SyncHistoryManager syncHistoryManager, SettingsStore shareEvents) {
        this.chatId = chatId;
        this.shareSource = shareSource;
        this.syncHistoryManager = syncHistoryManager;
        this.shareEvents = shareEvents;
        this.mutableState = StateFlowFactory.create(DefaultPlaceholder.INSTANCE);
        this.state = new ReadOnlyStateFlow(this.mutableState);
        // shareEvents must be a DefaultSettingsStore and its tracker an AmplitudeAnalytics;
        // otherwise one of these casts throws ClassCastException before any event is sent.
        ApiClient tracker = ((DefaultSettingsStore) shareEvents).tracker;
        AnalyticsEvent event = new ActionEvent2("share_chat_tap", false);
        String source = shareSource.value;
        Map params = event.params;
        // The params map belongs to the event, so the keys put here go with it when it is tracked
        // below.
        params.put("source", source);
        ShareChatEvent$SharedContentType[] types = ShareChatEvent$SharedContentType.$VALUES;
        params.put("share_content", "full_chat");
        ((AmplitudeAnalytics) tracker).trackIfConsented(event);
        // Runs after the tap is tracked, in a scope that is cancelled when the view model is
        // cleared.
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new ShareChatViewModel$1(this, null), 3);
    }
}
