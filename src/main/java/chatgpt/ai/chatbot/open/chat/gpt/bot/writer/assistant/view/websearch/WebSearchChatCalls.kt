package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.koin.java.KoinJavaComponent
import unnamed.AnalyticsClient
import unnamed.BannerEventTracker
import unnamed.BannerTracking
import unnamed.OutgoingMessage
import unnamed.ChatMessagesState
import unnamed.ChatOrigin

/*
 * The web search chat's calls as its view model makes them, on the message manager, the chat repository and
 * the banner tracker, and the state of its tools row.
 */

/** The tools row under the web search chat: its state as the screen reads it. */
interface DiscoverToolsUIState {
    object Loading : DiscoverToolsUIState

    object UnavailableService : DiscoverToolsUIState

    /** The tools are offered under the title [title]. */
    class ToolsAvailable(val title: Int) : DiscoverToolsUIState
}

/** The chat [chatId] with its messages, again on each change; nothing while there is no chat. */
internal fun MessageManagerInteractor.observeChat(chatId: Long?): Flow<ChatMessagesState?> =
    chatId?.let { getChatFlow(it) } ?: flowOf(null)

internal val ChatMessagesState.id: Long get() = chatId

/** Starts the chat [chatId] over: its conversation is cleared. */
internal suspend fun ChatRepository.reset(chatId: Long) = closeChat(chatId)

/** The chat of [type] opened last, if any. */
internal suspend fun MessageManagerInteractor.sendLogoMessage(type: ChatType): Long? =
    KoinJavaComponent.get<ChatsLocalDatasource>(ChatsLocalDatasource::class.java).getLastActiveChatIdByChatType(type)

/** Asks [message] in the chat [chatId] for the feature [feature]; the answer streams into it. */
internal suspend fun MessageManagerInteractor.editImageByIdDefaults(
    chatId: Long,
    message: OutgoingMessage,
    params: ChatOrigin,
    feature: FeatureName,
    useDataSaving: Boolean,
) = sendMessage(chatId, message, params, featureName = feature)

internal val BannerTracking.eventSender: AnalyticsClient get() = (this as BannerEventTracker).eventSender
