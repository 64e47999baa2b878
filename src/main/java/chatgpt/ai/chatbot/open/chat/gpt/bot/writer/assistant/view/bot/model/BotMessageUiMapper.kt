/*
 * Turns a list of chat messages into the rows a bot chat screen shows, then appends trailing
 * control items. mapUi first derives list-wide flags: whether any task is still in API processing,
 * and whether the last message can be continued. It then maps each message in parallel on the
 * default dispatcher. Each message becomes the shared prohibited-content item, an image answer row
 * with upscale actions, or a text row with regenerate and follow-up actions. The caller supplies a
 * factory that renders message-type data, and the premium checker decides whether upscaling is
 * offered.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatItemUi.UpscaleType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FunctionScopeState.FunctionScopeStateType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ImageLoadingStateUi

import unnamed.BotChatItemUi
import unnamed.ChatActions
import unnamed.ChatMessage
import unnamed.ChatPartUpdate
import unnamed.ChatTypeChecker
import unnamed.ChatUiMapper
import unnamed.ChatUiUtils
import unnamed.isProhibitedImageContent
import unnamed.ContinueAnswer
import unnamed.CoroutineDispatchers
import unnamed.ImageGenerationStateUi
import unnamed.toLinkUi
import unnamed.RenderedData
import unnamed.ProhibitedImageContentItem
import unnamed.TextId
import unnamed.ActionItemUi
import unnamed.imageAttachments
import unnamed.isPromptEligible
import unnamed.statusIndicator
import unnamed.toDeepSearchState
import unnamed.toImageLoadingStateUi
import unnamed.toSummaryFromHz
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FunctionScopeStateTypeDb

/**
 * Holds no mutable state of its own; the processor runs the per-message mapping and the checker
 * gates premium-only upscale actions.
 */
class BotMessageUiMapper(
    private val runner: MapParallelProcessor,
    private val premiumChecker: ChatTypeChecker,
) {
    /**
     * Returns a mutable list of mixed types: message rows first, then an optional ContinueAnswer,
     * then a ChatPartUpdate. For an empty message list the result holds only the ChatPartUpdate.
     */
    suspend fun mapUi(
        messages: List<ChatMessage>,
        loadingState: ChatLoadingState,
        botType: ChatBotType,
        isRetry: Boolean,
        showDisclaimer: Boolean,
        premiumStatus: PremiumStatus,
        uiFactory: Function2<ChatMessage, Boolean, RenderedData>
    ): MutableList<Any> {
        // A single message whose task is still API_PROCESSING is enough to pass the busy flag to
        // buildActions for every text row below.
        val allProcessing = messages.any { it -> it.task?.taskStatus == TaskStatus.API_PROCESSING }

        val continueAnswer = run {
            // The last message must be finished yet neither done nor stopped; for example
            // isFinished=true, isDone=false, isStopped=false yields ContinueAnswer(true). With no
            // messages, lastOrNull gives null, the comparison with true fails, and no
            // ContinueAnswer is added.
            if (messages.lastOrNull()?.let { it.isFinished && !it.isDone && !it.isStopped } == true ) ContinueAnswer(true) else null
        }

        // The lambda receives the index so it can tell the last message apart; each row depends
        // only on its own message plus the list-wide values computed above.
        val uiList = runner.mapIndexedInParallel(messages, CoroutineDispatchers.Default) { index: Int, message: ChatMessage ->
            val isLast = index == messages.lastIndex

            // Only the most recent IMAGE_GENERATE scope state counts; if there is none, null is
            // passed to the converter.
            val imageState: ImageLoadingStateUi = ChatUiMapper.toImageLoadingStateUi(
                message.functionScopeStates
                    .lastOrNull { it.type == FunctionScopeStateTypeDb.IMAGE_GENERATE }
                    ?.statusIndicator
            )
            // A message that used web search is not offered follow-up, and this flag is what the
            // factory receives alongside the message.
            val isFollowUpAllowed = !message.isWebSearchWasUsed
            // The factory's result is stored as messageTypeData in both row kinds.
            val mediaUrlQuerySuffix = uiFactory(message, isFollowUpAllowed)
            // Depends only on premiumStatus, so it has the same value for every message in this
            // call.
            val isAdvancedFeaturesEnabled : Boolean = premiumChecker.isPromptEligible(ChatType.BOT, premiumStatus )

            val messageType = message.chatMessageType
            val messageTask = message.task
            val attachments = message.imageAttachments
            // Prohibited image content is replaced by ProhibitedImageContentItem.instance only when the
            // message is visible. Hidden messages still get an item, so isHiddenFromUser and
            // hiddenReason reach the UI.
            if (isProhibitedImageContent(messageType) && !message.isHidden) {
                return@mapIndexedInParallel ProhibitedImageContentItem.instance
            }

            // Only the last row can report waiting; earlier rows built through the text branch
            // always get isLoading false.
            val isWaitinge = isLast && ChatUiUtils.isChatLoadingWaiting(loadingState)
            val nonLastLoading = if (isLast) null else ChatUiUtils.isChatLoadingActive(loadingState)
            val isLoadingActive = ChatUiUtils.isChatLoadingActive(loadingState)
            // Marks the last answer while loading is active and no text has arrived yet, such as
            // the placeholder before a reply starts.
            val isEmptyLastAnswer = isLast && isLoadingActive && message.text.isEmpty()
            val firstImageAttachment = message.firstImageAttachment()
            // Stays null when there is no image attachment or its local path is null, so the check
            // below needs an explicit comparison with true.
            val isImageAttachment = firstImageAttachment?.localPath?.isNotEmpty()
            // Image rows are built only for answers whose first image has a non-empty local path;
            // a user message with an image falls through to the text row.
            if (isImageAttachment == true && message.isAnswer) {
                // Image answers get no regular actions, links or web search flag. The upscale type
                // is None without premium eligibility, Pro when the message is itself an
                // UpscaleImage result, and Upscale otherwise; the second ChatActions argument is
                // false while loading is active.
                return@mapIndexedInParallel BotChatItemUi(
                    id = message.id,
                    text = message.text,
                    isAnswer = message.isAnswer,
                    isFinished = message.isFinished,
                    isError = message.isError,
                    isLoading = isLoadingActive,
                    isStopped = message.isStopped,
                    isDeepSearchAnswer = message.isDeepSearchAnswer,
                    actions = emptyList<unnamed.ActionItemUi>(),
                    reasoningText = null,
                    isReasoningExpanded = false,
                    isEmptyLastAnswer = false,
                    chatId = message.chatId,
                    deepSearchDisclaimer = null,
                    messageTypeData = mediaUrlQuerySuffix,
                    deepSearchState = ChatUiUtils.toDeepSearchState(messageTask),
                    isWebSearchWasUsed = false,
                    links = emptyList(),
                    attachments = attachments.mapTo(ArrayList(attachments.size)) { ChatUiUtils.toSummaryFromHz(it) },
                    imageGeneration = ImageGenerationStateUi(imageState, message.createdAt),
                    imagePrompt = message.firstImageAttachment()?.prompt ?: "",
                    messageType = messageType,
                    actionsV2 = ChatActions( if(!isAdvancedFeaturesEnabled) UpscaleType.None else if(messageType == ChatMessageType.UpscaleImage) UpscaleType.Pro else UpscaleType.Upscale, !isLoadingActive),
                    remoteMessageId = message.remoteMessageId,
                    isHiddenFromUser = message.isHidden,
                    hiddenReason = message.hiddenReason,
                )
            }

            else {
                // For Deepseek and DeepseekV3 bots, text rows drop the reasoning text, keep it
                // collapsed and force the empty-last-answer flag to false. The legal disclaimer
                // appears only on deep search answers when showDisclaimer is set.
                return@mapIndexedInParallel BotChatItemUi(
                    id = message.id,
                    text = message.text,
                    isAnswer = message.isAnswer,
                    isFinished = message.isFinished,
                    isError = message.isError,
                    isLoading = isWaitinge,
                    isStopped = message.isStopped,
                    isDeepSearchAnswer = message.isDeepSearchAnswer,
                    actions = ChatUiMapper.buildActions(message, allProcessing || isLoadingActive, false, listOf(ViewAction.REGENERATE, ViewAction.FOLLOW_UP)),
                    reasoningText = if (botType != ChatBotType.Deepseek && botType != ChatBotType.DeepseekV3) message.reasoningText else null,
                    isReasoningExpanded = if (botType != ChatBotType.Deepseek && botType != ChatBotType.DeepseekV3) message.isReasoningExpanded else false,
                    isEmptyLastAnswer = if (botType != ChatBotType.Deepseek && botType != ChatBotType.DeepseekV3) isEmptyLastAnswer else false,
                    chatId = message.chatId,
                    deepSearchDisclaimer = if (showDisclaimer && message.isDeepSearchAnswer) TextId(R.string.legal_disclaimer_all_charts) else null,
                    messageTypeData = mediaUrlQuerySuffix,
                    deepSearchState = ChatUiUtils.toDeepSearchState(messageTask),
                    isWebSearchWasUsed = message.isWebSearchWasUsed,
                    links = message.links.mapTo(ArrayList(message.links.size)) { ChatUiUtils.toLinkUi(it) },
                    attachments = attachments.mapTo(ArrayList(attachments.size)) { ChatUiUtils.toSummaryFromHz(it) },
                    imageGeneration = null,
                    imagePrompt = null,
                    messageType = messageType,
                    actionsV2 = ChatActions(),
                    remoteMessageId = message.remoteMessageId,
                    isHiddenFromUser = message.isHidden,
                    hiddenReason = message.hiddenReason,
                )
            }
        }

        // Copies the mapped rows into a new list so the trailing items can be appended; for three
        // messages ending in a continuable answer, the result holds five entries.
        val resultList = ArrayList<Any>(uiList)
        if (continueAnswer != null) {
            resultList.add(continueAnswer)
        }
        // The ChatPartUpdate is appended last on every call and passes the isRetry flag through
        // unchanged.
        resultList.add(ChatPartUpdate(14, isRetry, false))
        return resultList
    }
}
