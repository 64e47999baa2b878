package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ContentDataInteractor
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.get
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.launch
import unnamed.NormalMessage
import kotlinx.coroutines.flow.map
import suggestions.SuggestionItem
import unnamed.ApiClient
import unnamed.AssistantConfig
import unnamed.AssistantsRepository
import unnamed.ChatListItem
import unnamed.OutgoingMessage
import unnamed.ChatMessagesState
import unnamed.ChatOrigin
import unnamed.ChatTypeChecker
import unnamed.PromptMapper
import unnamed.SourceHolder

/*
 * The assistant chat's calls as its view model makes them, on the message manager, the assistants and the
 * chat's other collaborators.
 */

/** The assistant chat's session: a new chat with the assistant [source] ([isNewSession]), else the open one. */
internal suspend fun MessageManagerInteractor.ensureSessionId(type: ChatType, source: String, isNewSession: Boolean) {
    val sessionId = if (isNewSession) {
        val assistant = cacheLazy.value.findAssistantById(source)
        repositoryProvider.sendChatMessage(type, null, false, null, null, assistant, null, null, null, null)
    } else {
        repositoryProvider.loadSettings(type)
    }
    jobManager.sessionIds.emit(sessionId)
}

/** Asks [messageParams] in the session's chat; the answer streams into it. */
internal suspend fun MessageManagerInteractor.sendMessage(
    sessionId: Long,
    messageParams: OutgoingMessage,
    logTapped: ChatOrigin,
    feature: FeatureName,
    isSubscribed: Boolean,
) = sendMessage(sessionId, messageParams, logTapped, featureName = feature)

internal suspend fun MessageManagerInteractor.getChatSettings(chatType: ChatType) = getChatSettings(type = chatType)

internal fun MessageManagerInteractor.observeChat(sessionId: Long): Flow<ChatMessagesState?> = getChatFlow(sessionId)

internal suspend fun AssistantsRepository.findAssistantById(assistantId: String) = findAssistantById(id = assistantId)

/** A paid assistant: closed to a free user. */
internal val AssistantConfig.isPremium: Boolean get() = isLockedForFreeUser

/** The assistant's suggestions collection, loaded by the content interactor (keyed by the assistant's source). */
internal suspend fun ApiClient.ensureSuggestionsCollectionLoaded(source: String) =
    KoinJavaComponent.get<ContentDataInteractor>(ContentDataInteractor::class.java).loadSuggestionsCollection(source)

/** The promoted assistant's screen: the assistants hold no analytics to report it to. */
internal fun SourceHolder.trackAssistantScreenShow(source: String) = Unit

/** A chat whose assistant is gone: the message model keeps no read-only status to set. */
internal fun PromptMapper.updateMessagesStatusToReadOnly(sessionId: Long) = Unit

/** The chat shown changed: the checker keeps nothing per chat. */
internal fun ChatTypeChecker.onChatChanged(chat: ChatMessagesState?) = Unit

/** The rows the screen shows, as the view model keeps them. */
internal val AssistantChatViewModel.chatMessages: Flow<List<ChatListItem>> get() = uiState.map { it.messages }

/** An edited image is asked for in the chat. */
internal fun AssistantChatViewModel.editImage(editImageData: EditImageData) {
    viewModelScope.launch { generateImage(NormalMessage(editImageData.prompt), editImageData) }
}

/** A suggestion once asked is stored as opened (the content store's opened suggestions). */
internal suspend fun AssistantChatViewModel.markWc26SuggestionUsed(suggest: SuggestionItem) =
    get<ContentLocalDatasource>().markSuggestionOpened(suggest.suggest)
