package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatItemUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview

import javax.inject.Inject

import unnamed.AppDispatchers
import unnamed.ChatActions
import unnamed.ChatConfig
import unnamed.ChatMessage
import unnamed.ContinueButton
import unnamed.DocMasterFileMessageUi
import unnamed.MessageItemUi
import unnamed.MessageUi
import unnamed.RenderedData
import unnamed.TextResource
import unnamed.actionsOf
import unnamed.chipActionsFor
import unnamed.toDeepSearchState
import unnamed.listenValue
import unnamed.mapIndexedInParallel

class DocMasterUiMapper @Inject constructor(
    private val firebaseSource: FirebaseRemoteConfigSource,
    private val formatter: MapParallelProcessor,
) {

    /**
     * Returns one UI item per message, in the input order of the indices, plus at most one
     * trailing continue button. render is called once for each message inside the mapping block.
     */
    suspend fun toDocMasterMessagesUi(
        config: ChatConfig,
        messages: List<ChatMessage>,
        render: (message: ChatMessage) -> RenderedData,
    ): List<MessageItemUi> {
        val loadingState: ChatLoadingState = config.chatLoadingState

        // This is true only when a last message exists and it is finished, not a deep-search
        // answer, not done, and not stopped. For an empty list, the null from lastOrNull compares
        // unequal to true, so it is false. For example, a last message with isFinished=true and
        // isDone=false yields true.
        val showContinue: Boolean = messages.lastOrNull()?.let {
            (it.isDeepSearchAnswer.not()
                    && it.isFinished
                    && it.isDone.not()
                    && it.isStopped.not())
        } == true

        return formatter.mapIndexedInParallel(
            list = messages,
            dispatcher = AppDispatchers.default,
        ) { index, message ->

            when (index == messages.lastIndex) {
                // Loading shows on the last item only while the state is not None and its text is
                // still empty. Once any text is present, loading turns off even if the state stays
                // non-None.
                true -> toMessageUi(
                    message = message,
                    showLoading = loadingState != ChatLoadingState.None && message.text.isEmpty(),
                    showLegal = firebaseSource.getLegalDisclaimerType().listenValue(),
                    renderedData = render(message),
                )

                else -> toMessageUi(
                    message = message,
                    showLoading = false,
                    showLegal = firebaseSource.getLegalDisclaimerType().listenValue(),
                    renderedData = render(message),
                )
            }
        }.toMutableList().apply {
            // The button is added after mapping, so it is always the final item. It passes true
            // where toMessageUi passes the message's isAnswer.
            if (showContinue) add(ContinueButton(true))
        }
    }

    companion object {
        const val defaultIndex = 0

        /**
         * Checks run in a fixed order: the -25 id first, then link attachments, then the general
         * MessageUi fallback. A hidden message that has links skips the file branch and becomes a
         * MessageUi.
         */
        private fun toMessageUi(
            message: ChatMessage,
            showLoading: Boolean,
            showLegal: Boolean,
            renderedData: RenderedData,
        ): MessageItemUi {

            val id = message.id
            val isAnswer = message.isAnswer
            val links = message.linkAttachments

            // A message with id -25 is shown as a continue button.
            if (id == -25L) return ContinueButton(isAnswer)

            // links is non-empty here, so firstOrNull finds an element. A null filePrompt still
            // becomes an empty prompt through orEmpty. The actions offer regenerate and follow-up,
            // and likes are turned off.
            if (links.isNotEmpty() && message.isHidden.not()) return DocMasterFileMessageUi(
                id = id,
                isAnswer = isAnswer,
                prompt = links.firstOrNull()?.filePrompt.orEmpty(),
                links = links,
                isError = message.isError,
                actions = actionsOf(
                    actions = listOf(
                        ViewAction.REGENERATE,
                        ViewAction.FOLLOW_UP,
                    ),
                    supportLike = false
                ),
                type = message.chatMessageType,
            )

            val text: String = message.text
            val isFinished: Boolean = message.isFinished
            val isError: Boolean = message.isError
            val isStopped: Boolean = message.isStopped
            val isDeepSearchAnswer: Boolean = message.isDeepSearchAnswer
            // canContinue is fixed to false here. The list-level ContinueButton is the only
            // continue control this mapper adds.
            val chipActions = chipActionsFor(
                message = message,
                showLoading = showLoading,
                canContinue = false,
                btnActions = listOf(
                    ViewAction.REGENERATE,
                    ViewAction.FOLLOW_UP,
                ),
            )
            // This single empty list is reused for the hint collections, the random answers, and
            // the suggests.
            val collections = emptyList<String>()
            val chatId: Long = message.chatId
            val mediumImage = ImageReview.None
            val upscaleType = ChatItemUi.UpscaleType.Upscale
            // legalRes is set only when remote config enables the disclaimer and the message is a
            // deep-search answer. Otherwise it is null.
            return MessageUi(
                id = id,
                text = text,
                isAnswer = isAnswer,
                isFinished = isFinished,
                isError = isError,
                showLoading = showLoading,
                isStopped = isStopped,
                isDeepSearchAnswer = isDeepSearchAnswer,
                chipActions = chipActions,
                chipRetry = false,
                chipHint = false,
                hintCollections = collections,
                randomAnswers = collections,
                chatId = chatId,
                mediumImage = mediumImage,
                suggests = collections,
                showGuide = false,
                legalRes = if (showLegal && message.isDeepSearchAnswer) TextResource(R.string.legal_disclaimer_all_charts)
                else null,
                renderedData = renderedData,
                deepSearchState = message.task.toDeepSearchState(),
                type = message.chatMessageType,
                upscaleActions = ChatActions(),
                remoteMessageId = message.remoteMessageId,
                isHidden = message.isHidden,
                hiddenReason = message.hiddenReason,
            )
        }

    }
}
