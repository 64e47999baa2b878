/*
 * Sets up the data behind a chat's history menu. The constructor keeps the chat id and three data
 * sources in fields, builds an event stream, and starts loading the menu rows as its last step.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu;

import androidx.lifecycle.ViewModel;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class HistoryMenuViewModel extends ViewModel {

    /** The rows the menu can show. */
    public enum MenuItemUi {
        ChatSettings, Pin, Share, Report, Delete
    }

    public final long chatId;
    public final ChatsLocalDatasource chatDataSource;
    public final ChatMessagesLocalDatasource messagesDataSource;
    public final FirebaseRemoteConfigSource remoteConfigSource;
    /**
     * Writes go through this field, while events exposes the same object typed as a read-only
     * SharedFlow.
     */
    public final MutableSharedFlow mutableEvents;
    public final SharedFlow events;

    public HistoryMenuViewModel(long chatId, ChatsLocalDatasource chatDataSource, ChatMessagesLocalDatasource messagesDataSource, FirebaseRemoteConfigSource remoteConfigSource) {
        this.chatId = chatId;
        this.chatDataSource = chatDataSource;
        this.messagesDataSource = messagesDataSource;
        this.remoteConfigSource = remoteConfigSource;
        // One replayed value: the rows reach a screen that starts collecting after they are loaded.
        this.mutableEvents = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.events = this.mutableEvents;
        // Called after every field and both flows are set, so the loader started here finds them
        // in place.
        MenuItemsLoaderKt.launchLoadMenuItems(this);
    }
}
