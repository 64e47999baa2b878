package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;

import kotlinx.coroutines.flow.h;

import unnamed.ChatDataSource;
import unnamed.ChatFragmentUtils;
import unnamed.FlowHolder;
import unnamed.UiHelpers;

/**
 * Backs the history menu for one chat. Emit through mutableEvents and hand observers only the
 * read-only events wrapper.
 */
public final class HistoryMenuViewModel extends ViewModel {

    public final long chatId;
    public final ChatDataSource chatDataSource;
    public final FirebaseRemoteConfigSource remoteConfigSource;
    public final h mutableEvents;
    public final FlowHolder events;

    public HistoryMenuViewModel(long chatId, ChatDataSource chatDataSource, FirebaseRemoteConfigSource remoteConfigSource) {
        this.chatId = chatId;
        this.chatDataSource = chatDataSource;
        this.remoteConfigSource = remoteConfigSource;
        this.mutableEvents = UiHelpers.mutableSharedFlow(0, 0, null, 7);
        this.events = new FlowHolder(this.mutableEvents);
        // Starts once per instance in the view model scope, so it is cancelled when the view model
        // is cleared.
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new HistoryMenuDialogViewModel$1(this, null), 3);
    }
}
