package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot

import android.text.SpannedString
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatModelManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.model.BotMessageUiMapper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking
import org.koin.core.component.get
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.RefreshConfirmedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapEvent
import org.koin.java.KoinJavaComponent
import unnamed.ActionEvent2
import unnamed.AnalyticsClient
import unnamed.BannerEventTracker
import unnamed.BotChatAnalyticsLogger
import unnamed.BotMessagesState
import unnamed.OCREventLogger
import unnamed.PreferencesStore
import unnamed.ProBannerAnalyticsLogger
import unnamed.UpgradeButtonTappedEvent
import unnamed.OutgoingMessage
import unnamed.ChatMessagesState
import unnamed.InputChatOrigin
import unnamed.RenderedData

/*
 * The bot chat's calls as its view model and screen make them, on the message manager, the chat repository and
 * the bot's rows mapper.
 */

/** A bot chat's messages are reported as a bot's (custom bot). */
internal fun BotChatAnalyticsLogger.getSource(botType: ChatBotType) = MessageDeliveredEvent.Source.CustomBot

/** A question sent to the bot [botType]. */
internal fun BotChatAnalyticsLogger.logRequestSent(botType: ChatBotType) =
    KoinJavaComponent.get<AnalyticsClient>(AnalyticsClient::class.java)
        .trackIfConsented(ActionEvent2("message_send_tap", false).apply { params["bot"] = botType.name })

internal fun BotChatAnalyticsLogger.logRefreshCancelled(source: RefreshConfirmedEvent.Source) = logRefreshConfirmedFlagged(source)

internal fun ProBannerAnalyticsLogger.logEvent(event: UpgradeButtonTappedEvent) =
    (this as BannerEventTracker).eventSender.trackIfConsented(event)

internal fun OCREventLogger.logTap(source: OcrTapEvent.Source) = logRecognitionCardTap(source)

/** The user's plan, again on each change. */
internal val PreferencesStore.settingsFlow: Flow<PremiumStatus> get() = getIsPremium().map { getPremiumStatus() }

/**
 * A new chat with the bot [botType] (the bot chat starts over in one), kept in the history as the repository's new
 * chats are; a CMS bot's chat keeps its CMS model [botId] as its model name.
 */
internal suspend fun MessageManagerInteractor.getChatId(chatType: ChatType, botType: ChatBotType, botId: String?): Long =
    KoinJavaComponent.get<ChatsLocalDatasource>(ChatsLocalDatasource::class.java)
        .createNewChat(chatType, chatBotType = botType, isIncognitoMode = false, cmsModelId = botId)

/** Asks [userMessage] in the bot's chat [chatId]; the answer streams into it. */
internal suspend fun MessageManagerInteractor.sendMessage(
    chatId: Long,
    userMessage: OutgoingMessage,
    onCancelRequest: StateFlow<Boolean>,
    isRetry: Boolean,
) = sendMessage(chatId, userMessage, InputChatOrigin(TextInputSource.Keyboard))

/** Asks for [editImageData]'s edit in the chat [chatId]; the result is the edit's prompt once asked. */
internal suspend fun MessageManagerInteractor.editImage(
    chatId: Long,
    userMessage: OutgoingMessage,
    editImageData: EditImageData,
    onCancelRequest: StateFlow<Boolean>,
): Result<String> =
    editImage(chatId, userMessage, editImageData, InputChatOrigin(TextInputSource.Keyboard), null, false)
        .map { editImageData.prompt }

/** The bot's last chat, looked up (its id is not needed: a failure is the lookup's). */
internal suspend fun MessageManagerInteractor.getChatHistory(chatType: ChatType): Result<Unit> =
    runCatching { getChatHistory(type = chatType) }

internal suspend fun MessageManagerInteractor.setReasoningExpanded(messageId: Long, expanded: Boolean) =
    chatRepository.setReasoningExpandedById(messageId, expanded)

internal fun ChatRepository.observeMessages(chatId: Long) = observeChat(chatId).map { it?.messages.orEmpty() }

/** The bot chat's rows: its messages as the bot's mapper shows them, with the chat's loading state. */
internal suspend fun BotMessageUiMapper.map(chat: ChatMessagesState?, loadingState: ChatLoadingState, premiumStatus: PremiumStatus) =
    BotMessagesState(
        messages = chat?.let { state ->
            mapUi(state.messages, loadingState, state.chat.botType ?: ChatBotType.Gpt4Omni, false, false, premiumStatus) { message, _ ->
                RenderedData(SpannedString(message.text))
            }
        }.orEmpty(),
        isLoading = loadingState,
    )

/** The model settings as the bot chat reads them: the model picked now. */
internal class BotModelSettings(private val models: ChatModelManager) {
    val selectedModel: GptModel get() = runBlocking { models.selectedModel.first() }
}

internal val BotChatViewModel.appSettings get() = BotModelSettings(modelManager)

/** The loading state of the chat on screen, again on each change. */
@OptIn(ExperimentalCoroutinesApi::class)
internal val BotChatViewModel.chatLoadingState: Flow<ChatLoadingState>
    get() = currentChatId.filterNotNull().flatMapLatest { id ->
        get<ChatRepository>().observeChat(id).map { it?.chat?.chatLoadingState ?: ChatLoadingState.None }
    }

/** The chat loaded is the one on screen. */
internal fun BotChatViewModel.onChatLoaded(chat: ChatMessagesState?) {
    chat?.let { setCurrentChatId(it.chatId) }
}

/** The chat [chatId] was made: the screen's chat from now on. */
internal fun BotChatViewModel.getPresenter(chatId: Long) = setCurrentChatId(chatId)

/** Whether an answer is being generated: what the requests are stopped by. */
internal val BotChatViewModel.stopStreamingFlow: StateFlow<Boolean> get() = isGenerating

/**
 * The rows' state the screen collects; the first collection starts the bot's conversation (chat()) when no chat
 * is open yet.
 */
internal val BotChatViewModel.messageStateFlow: Flow<BotMessagesState>
    get() = messagesState.onStart {
        if (currentChatId.value == null) flow<Unit> { chat(this@messageStateFlow) }.collect()
    }

/** An edited image is asked for in the chat. */
internal fun BotChatViewModel.editImage(data: EditImageData) = onImageEdited(data)

/** The id of each chat the bot chat shows, as it is made or loaded. */
internal val BotChatViewModel.responseFlow: Flow<Long> get() = currentChatId.filterNotNull()
