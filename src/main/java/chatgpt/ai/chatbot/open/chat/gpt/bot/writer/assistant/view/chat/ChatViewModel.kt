package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import androidx.datastore.preferences.protobuf.n
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.content.ContentPremiumType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseLoadConfigState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import unnamed.ChatDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.SuggestionsDisplayMode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

import unnamed.ChatHint
import unnamed.ChatMessagesState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ContentDataInteractor
import unnamed.ContentSuggestionsCollectionItemsHolder
import unnamed.HintInfo
import unnamed.Prompt
import unnamed.RemoteConfigKey
import unnamed.StopStreamingMessage
import unnamed.SuggestionsUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SuperchatSwitcherRepository
import unnamed.isChatLoadingActive
import unnamed.isPremium

class ChatViewModel(
    private val chatRepository: ChatRepository,
    private val chatRepositoryImpl: Lazy<SuperchatSwitcherRepository>,
    private val sendMessageInteractor: Lazy<MessageManagerInteractor>,
    private val chatInteractor: Lazy<ContentDataInteractor>,
    private val preferences: Lazy<ChatDataSource>,
) : ViewModel() {

    private val chatContext = ChatUiState(
        chatRepository = chatRepository,
        viewModelScope = viewModelScope
    )

    private val currentDataSource: ChatDataSource? = null

    /**
     * Results are read by fixed index: chat state, mode, premium status, config state,
     * suggestions, seen ids, saved flag. Reordering the upstream sources makes these casts fail
     * with ClassCastException.
     */
    private suspend fun suggestionsTransform(results: Array<Any?>, collector: FlowCollector<SuggestionsUi>) {
        @Suppress("UNCHECKED_CAST")
        val chatState = results[0] as ChatMessagesState
        @Suppress("UNCHECKED_CAST")
        val hint = results[1] as SuperchatMode?
        @Suppress("UNCHECKED_CAST")
        val premium = results[2] as PremiumStatus
        @Suppress("UNCHECKED_CAST")
        val switcher = results[3] as FirebaseLoadConfigState
        @Suppress("UNCHECKED_CAST")
        val suggestions = results[4] as ContentSuggestionsCollectionItemsHolder
        @Suppress("UNCHECKED_CAST")
        val context = results[5] as Set<String>
        @Suppress("UNCHECKED_CAST")
        val saved = results[6] as Boolean

        // Suggestions are allowed when the selected mode supports them; a mode missing from the list allows them
        val removeSelfResponding = if (!saved && suggestions.items.isNotEmpty()) {
            // Mode settings are only read when the flag is false and there is at least one
            // suggestion.
            val availableModes = chatRepositoryImpl.value.modeSettings.availableModes()
            if (hint != null && n.A(hint)) {
                availableModes.firstOrNull { option -> option.mode == hint }?.allowsSuggestions ?: true
            } else {
                // A null mode hides suggestions even when items exist.
                false
            }
        } else {
            false
        }

        // While chat loading is active, suggestions stay hidden whatever else holds.
        val saveNewChat = currentDataSource != null || chatState.state.loadingState.isChatLoadingActive()

        // Full mode is reserved for a chat with no messages yet.
        val showMediaLink = chatState.messages.isEmpty()

        val compactSetting = preferences.value.remoteConfig.getString(RemoteConfigKey.COMPACT_SUGGESTIONS)
        // An empty remote value counts as "0"; only the exact string "1" enables compact mode, so
        // "true" leaves it off.
        val includePublicSession = compactSetting.ifEmpty { "0" } == "1"

        // Check order matters: both hiding conditions win over Full, and Compact applies only once
        // the chat has messages.
        val mode = when {
            !removeSelfResponding -> SuggestionsDisplayMode.Hidden
            saveNewChat -> SuggestionsDisplayMode.Hidden
            showMediaLink -> SuggestionsDisplayMode.Full
            includePublicSession -> SuggestionsDisplayMode.Compact
            else -> SuggestionsDisplayMode.Hidden
        }

        val paywall = premium.isPremium()

        val mapped = suggestions.items.map { item ->
            val prompt = item.prompt
            // Premium users never see locked items; others see only Premium-typed items locked.
            val isLocked = !paywall && item.premiumType == ContentPremiumType.Premium
            // The new badge is dropped once the item id is in the seen set.
            val isNew = (item.isNew ?: false) && !context.contains(item.id)
            val isTrending = item.isTrending ?: false
            val isFeatured = item.isFeatured ?: false
            when {
                // A deeplink takes precedence over a prompt; items with neither become Prompt
                // built from the instruction.
                item.deeplink != null -> HintInfo(
                    item.id, item.title, item.subtitle, item.imageUrl ?: "", item.emoji, item.backgroundColor,
                    isLocked, isNew, isTrending, isFeatured, item.deeplink ?: "", suggestions.folderId
                )
                prompt != null -> ChatHint(
                    item.id, item.title, item.subtitle, item.imageUrl ?: "", item.emoji, item.backgroundColor,
                    isLocked, isNew, isTrending, isFeatured, item.placeholder ?: "", prompt, suggestions.folderId
                )
                else -> Prompt(
                    item.id, item.title, item.subtitle, item.imageUrl ?: "", item.emoji, item.backgroundColor,
                    isLocked, isNew, isTrending, isFeatured, item.instruction ?: "", item.placeholder ?: "",
                    suggestions.folderId
                )
            }
        }

        val payload = when (mode) {
            SuggestionsDisplayMode.Hidden -> emptyList()
            SuggestionsDisplayMode.Full -> mapped
            // Compact keeps only ChatHint items, meaning those with a prompt and no deeplink.
            SuggestionsDisplayMode.Compact -> mapped.filterIsInstance<ChatHint>()
        }

        // An empty payload forces Hidden, for example Compact when every item has a deeplink.
        val effectiveMode = payload.takeIf { it.isNotEmpty() }?.let { mode }
            ?: SuggestionsDisplayMode.Hidden

        collector.emit(SuggestionsUi(effectiveMode, payload))
    }

    /**
     * flatMapLatest cancels the previous chat's observation when a new id arrives.
     */
    private fun observeChat(chatIdFlow: Flow<Long>) =
        chatIdFlow.flatMapLatest { chatId -> chatRepository.observeChat(chatId) }

    private fun observeContent(contentIdFlow: Flow<String>) =
        contentIdFlow.flatMapLatest { contentId -> chatInteractor.value.contentState(contentId) }

    suspend fun shouldShowSuggestionsScrollHint(): Boolean =
        preferences.value.isSuggestionsScrollHintPending()

    fun stopStreaming() {
        viewModelScope.launch {
            val interactor = sendMessageInteractor.value
            // Without a current chat id nothing is stopped.
            val chatId = chatContext.chatId.value ?: return@launch
            val message = interactor.loadChatSettings(chatId)
            stopStreamingActiveResponse(respondingTo = message)
        }
    }

    private suspend fun stopStreamingActiveResponse(respondingTo: StopStreamingMessage) {
        when (respondingTo) {
            is StopStreamingMessage.Abort -> {}

            is StopStreamingMessage.Skip -> {}
        }
    }

    fun toggleFollowUpQuestionsState() {
        viewModelScope.launch {
            // Without a current chat id the toggle is skipped.
            val chatId = chatContext.chatId.value ?: return@launch
            chatRepository.toggleFollowUpQuestions(chatId)
        }
    }
}
