/*
 * Builds the history chat screen's list state from six combined values. invoke casts each array
 * slot by position and drops hidden messages. It then picks a mapper by chat type to turn the
 * messages into list items, and derives a title and the deep-search loading flag. The result goes
 * into the view model's loadingState with a ChatPartUpdate placed first, and the signal is emitted
 * only after that write.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FollowUpQuestionsState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.model.assistantMapMessagesUi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import unnamed.CallbackHandler
import unnamed.ChatListItem
import unnamed.ChatMessage
import unnamed.ChatMessageConverter
import unnamed.ChatMessageFactory
import unnamed.BaseMessageUi
import unnamed.ChatMessagesState
import unnamed.ChatPartUpdate
import unnamed.TextToImageStyle
import unnamed.isLoading

class CollectMessagesCombiner(private val viewModel: HistoryChatViewModel) {

    /**
     * The array must hold, in this order, a ChatMessagesState, a List, a FollowUpQuestionsState, a
     * TextToImageStyle, a Boolean and a PremiumStatus; fewer slots throw an index error and a
     * wrong type throws ClassCastException at the casts below.
     */
    suspend operator fun invoke(collector: FlowCollector<Unit>, values: Array<out Any?>) {
        val chatMessagesState = values[0]
        val productDetailsWithOfferInfo = values[1]
        val followUpQuestions = values[2]
        val currentStyle = values[3]
        val isTextToImage = values[4]
        val premiumStatus = values[5]
        val messagesState = chatMessagesState as ChatMessagesState
        val list = productDetailsWithOfferInfo as List<*>
        val followUpQuestionsState = followUpQuestions as FollowUpQuestionsState
        val textToImageStyle = currentStyle as TextToImageStyle
        val textToImageEnabled = isTextToImage as Boolean
        val status = premiumStatus as PremiumStatus

        val chat = messagesState.chat
        val visibleMessages = ArrayList<ChatMessage>()
        // Hidden messages are removed before mapping and before the title fallback, so they never
        // become items or the title.
        for (message in messagesState.messages) {
            if (!message.isHidden) {
                visibleMessages.add(message)
            }
        }

        // A chat holding only its initial message shows no items
        val collectMessagesFromApi: List<ChatListItem> =
            if (visibleMessages.size == 1 && visibleMessages.get(0).isInitial) {
                emptyList()
            } else {
                val chatType = chat.type
                val stringId = chat.loadingState
                // These three types are mapped here whatever their ordinals are, so the when below
                // never receives them.
                if (chatType in listOf(ChatType.UNKNOWN, ChatType.PROMPT, ChatType.STORYTELLING)) {
                    viewModel.mapMessagesByType(chat, status, visibleMessages)
                } else {
                    // Branches follow the declaration order of ChatType
                    when (chatType.ordinal) {
                        // The product list and follow-up questions are used only by this branch.
                        0 -> viewModel.mapChatMessages(chat, status, visibleMessages, list, followUpQuestionsState)
                        1, 11, 12 ->
                            viewModel.mapTextToImageMessages(chat, status, visibleMessages)
                        2 -> viewModel.mapPhotoCasesMessages(chat, visibleMessages)
                        // Converts each visible message directly into one list item, without a
                        // view model mapper.
                        4 ->
                            visibleMessages.map { ChatMessageFactory.create(ChatMessageConverter.convert(it)) }
                        // A chat with no assistantId passes an empty string.
                        5 ->
                            assistantMapMessagesUi(chat.assistantId ?: "",
                                viewModel.chatBotRepository,
                                visibleMessages,
                                stringId,
                                viewModel.collectMessageIds(visibleMessages),
                                false,
                                viewModel.audioPlayerManager().playerState().playingMessageId(),
                                viewModel.parallelMapper,
                                viewModel.chatTypeRouter.resolve(chatType, status))
                        7, 10 ->
                            viewModel.webSearchMapper.map(chat, visibleMessages, viewModel.collectMessageIds(visibleMessages))
                        // A chat with no botType is mapped as ChatBotType.Claude.
                        8 ->
                            viewModel.botModelMapper.mapUi(visibleMessages, stringId, chat.botType ?: ChatBotType.Claude, false, viewModel.audioPlayerManager().playerState().playingMessageId(), status, viewModel.collectMessageIds(visibleMessages))
                        9 -> {
                            val messageIds = viewModel.collectMessageIds(visibleMessages)
                            // The handler gets the same constant 9 as this branch.
                            viewModel.docMasterMapper.map(chat, visibleMessages, CallbackHandler(messageIds, 9))
                        }
                        else -> viewModel.mapMessagesByType(chat, status, visibleMessages)
                    }
                }
            }

        // Falls back to the text of the first user message
        val name = chat.name?.takeIf { it.isNotEmpty() } ?: visibleMessages.firstOrNull { !it.isBotMessage && !it.isInitial }?.text

        // Recomputed on every emission, so the flag clears once no item is still loading. Only
        // BaseMessageUi items count.
        val value = viewModel.isDeepSearchLoading
        val hasLoadingDeepSearch = collectMessagesFromApi.any {
            it is BaseMessageUi && it.getDeepSearchState().isLoading()
        }
        value.value = hasLoadingDeepSearch

        // The ChatPartUpdate always comes first, so items is never empty; a chat holding only its
        // initial message yields a one-element list.
        val contentUpdateList = listOf(ChatPartUpdate(14, textToImageEnabled, false)) + collectMessagesFromApi

        // The title becomes an empty string when the chat has no name and there is no user
        // message, and isRefreshing is always reset to false.
        viewModel.loadingState.update {
            it.copy(chatLoadingState = chat.loadingState, items = contentUpdateList, title = name ?: "", isRefreshing = false)
        }
        // Emits only after the state is written; Unit carries no data and only signals that a new
        // state is ready.
        collector.emit(Unit)
    }
}
