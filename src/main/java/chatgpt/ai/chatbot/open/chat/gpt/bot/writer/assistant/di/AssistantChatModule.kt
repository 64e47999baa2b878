package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import assistantchat.AssistantChatArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.ChatReviewManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.AssistantChatViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.TextRecognitionAnalytics
import unnamed.ChatHistoryMapper
import unnamed.ChatMessagesUiSource
import unnamed.ChatSessionStore
import unnamed.ChatListItemsSource
import unnamed.NegativeFeedbackRepository
import unnamed.ReviewManager
import unnamed.SettingsStore
import unnamed.SourceHolder

/**
 * The assistant chat: its screen's view model (opened with the assistant's id and where it was opened from), its
 * rows as the main chat maps them, and the stop of its answers; the rest it is handed is the other parts'.
 */
val assistantChatModule = module {
    single<ChatListItemsSource> { ChatMessagesUiSource(get(), get(), get()) }
    single<ChatReviewManager> {
        val chats = get<ChatRepository>()
        ChatReviewManager { chats.cancelStreaming(ChatType.ASSISTANT) }
    }
    single<ReviewManager> { get<TextRecognitionAnalytics>() }
    single { NegativeFeedbackRepository(get()) }
    single { ChatSessionStore(androidContext(), get(), get()) } bind SettingsStore::class
    single { ChatHistoryMapper(get()) }
    single { SourceHolder(get()) }
    viewModel { (args: AssistantChatArgs) ->
        AssistantChatViewModel(
            args.assistantId, args.entryPoint, get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
}
