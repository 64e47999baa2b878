/*
 * Turns the messages of an image-generating chat (text to image, logo or tattoo) into UI row
 * models. Each message is mapped on its own on Dispatchers.Default through MapParallelProcessor,
 * together with its index. Each message becomes a skip marker, an image row, a welcome row, a
 * settings row or a plain message row. The chat record's loading state decides whether actions are
 * enabled and whether regenerate and share appear. Remote config values decide disclaimers and
 * whether a welcome or a settings row is used. A footer row is appended after the mapped rows for
 * logo and tattoo chats.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FunctionScopeState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor

import unnamed.ChatMessage
import unnamed.ChatRecord
import unnamed.ChatTypeChecker
import unnamed.ChatUiMapper
import unnamed.ChatUiUtils
import unnamed.ColorUtils
import unnamed.isProhibitedImageContent
import kotlinx.coroutines.Dispatchers
import unnamed.EmptyIdentifiable
import unnamed.FunctionScopeStateDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FunctionScopeStateTypeDb
import unnamed.isPromptEligible
import unnamed.imageAttachments
import unnamed.firstImageAttachment
import unnamed.statusIndicator
import unnamed.legalDisclaimerType
import unnamed.isEnabled
import unnamed.toImageLoadingState
import unnamed.TextToImageWelcomeMessageUi
import unnamed.EventFactory
import unnamed.LogoTattooFooter
import unnamed.RemoteConfigKeys
import unnamed.RenderedData
import unnamed.SkippedResult
import unnamed.TextId
import unnamed.TextToImageSettingsMessageUi
import unnamed.TextToImagePreview
import unnamed.TextToImageWelcomeStyleItem

/**
 * Holds no mutable state: every result is built from the arguments and the three collaborators on
 * each call, so the same instance can serve repeated mappings.
 */
class TTIMessageUiMapper(
    private val featureAccess: ChatTypeChecker,
    private val firebaseConfig: FirebaseRemoteConfigSource,
    private val dispatcherHelper: MapParallelProcessor
) {


    /**
     * The caller's messageToUi must return a RenderedData for any message that reaches an image
     * row or a plain message row, because the result is cast with as and the cast throws
     * otherwise.
     */
    suspend fun mapTextToImageMessages(
        chatRecord: ChatRecord,
        items: List<ChatMessage>,
        imageSet: TextToImagePreview,
        isStreaming: Boolean,
        premiumStatus: PremiumStatus,
        messageToUi: (ChatMessage) -> Any?
    ): List<Any?> {
        // Logo is tested before tattoo below, so a record matching neither is treated as text to
        // image when checking prompt eligibility.
        val isLogo = chatRecord.chatType == ChatType.LOGO
        val isTattoo = chatRecord.chatType == ChatType.TATTOO
        // Read once so every message in this pass is judged against the same loading state.
        val loadingState = chatRecord.chatLoadingState

        val result = mutableListOf<Any?>()

        result.addAll(
            dispatcherHelper.mapIndexedInParallel(items, Dispatchers.Default) { index, message ->
                val message = message!!
                // Only the final message can get regenerate and share; on an empty list the lambda
                // has nothing to run for.
                val isLastMessage = index == items.lastIndex
                // True only when the cached status is exactly true, so false and null both lead to
                // the welcome row rather than the settings row for deep-search answers.
                val hasSuccessLoading = firebaseConfig.getCachedStatus() == true
                val remainingImages = DEFAULT_VALUE
                val type = message.chatMessageType
                val imageAttachments = message.imageAttachments

                // Prohibited content is dropped only while visible; a hidden prohibited message
                // continues and is mapped like any other.
                if (isProhibitedImageContent(type) && !message.isHidden) {
                    return@mapIndexedInParallel SkippedResult
                }

                // findLast takes the most recent IMAGE_GENERATE state when several exist; with
                // none, or with no status indicator, the Empty marker is used instead.
                val imageGenerateState = message.functionScopeStates.filterIsInstance<FunctionScopeStateDb>()
                    .findLast { it.type == FunctionScopeStateTypeDb.IMAGE_GENERATE }
                val generatingImageState = imageGenerateState?.statusIndicator ?: EmptyIdentifiable.Empty

                val showRegenerateAndShare = isLastMessage && !ChatUiUtils.isChatLoadingActive(loadingState)
                val enableActions = !ChatUiUtils.isChatLoadingActive(loadingState)
                // All five conditions must hold. For example, an unfinished last answer with an
                // IMAGE_GENERATE state gives true, but once isDone is set it gives false and can
                // only reach the image row through a loaded attachment.
                val isGeneratingImage =
                    !message.isDeepSearchAnswer && message.isAnswer && isLastMessage && !message.isDone && generatingImageState != EmptyIdentifiable.Empty
                // False when there is no first attachment, when its path is null, or when the path
                // is empty.
                val hasLoadedImage = message.firstImageAttachment?.localPath?.isNotEmpty() == true
                // Since && binds tighter than ||, this reads as (no attachments and non-empty
                // text) or deep-search answer. A deep-search answer with attachments therefore
                // still counts as text unless hasLoadedImage caught it first.
                val renderAsTextOnly = imageAttachments.isEmpty() && message.text.isNotEmpty()
                        || message.isDeepSearchAnswer
                val noImages = imageAttachments.isEmpty()
                val chatType = when {
                    isLogo -> ChatType.LOGO
                    isTattoo -> ChatType.TATTOO
                    else -> ChatType.TEXT_TO_IMAGE
                }

                // A message that is generating or already has a local image always becomes an
                // image row, whatever its text.
                if (isGeneratingImage || hasLoadedImage) {
                    // The disclaimer follows the remote flag for tattoo and text-to-image chats
                    // and is always off for logo chats.
                    val isImagePromtEligible = firebaseConfig.remoteConfig.getBoolean(
                        RemoteConfigKeys.HAS_SUCCESS_LOADINGS_KEY
                    ) && !isLogo
                    return@mapIndexedInParallel EventFactory.createImageMessageUi(
                        data = message,
                        enableActions = enableActions,
                        showRegenerateAndShare = showRegenerateAndShare,
                        showDisclaimer = isImagePromtEligible,
                        imageLoadingStateUi = ChatUiMapper.toImageLoadingState(generatingImageState),
                        isStreaming = isStreaming,
                        rendered = messageToUi(message) as RenderedData,
                        isPromtEligible = featureAccess.isPromptEligible(
                            chatTypeId = chatType,
                            premiumStatus = premiumStatus
                        )
                    )
                } else {
                    return@mapIndexedInParallel if (renderAsTextOnly) {
                        // Deep-search answers in logo chats skip the welcome and settings rows and
                        // fall through to a plain message row.
                        if (message.isDeepSearchAnswer && !isLogo) {
                            if (!hasSuccessLoading) {
                                // Inside this branch the message is always a deep-search answer,
                                // so the disclaimer here depends only on whether the legal
                                // disclaimer type is enabled.
                                TextToImageWelcomeMessageUi(
                                    id = message.id,
                                    text = message.text,
                                    isAnswer = message.isAnswer,
                                    isFinished = message.isFinished,
                                    isError = message.isError,
                                    showRegenerateAndShare = showRegenerateAndShare,
                                    isDeepSearchAnswer = message.isDeepSearchAnswer,
                                    styleItems = imageSet.previewIds.map {
                                        // One style item is made for each preview id, so an empty
                                        // preview list gives a welcome row with no style items.
                                        TextToImageWelcomeStyleItem(
                                            it
                                        )
                                    },
                                    moreText = imageSet.moreText,
                                    actions = ColorUtils.applyActions(
                                        listOf(
                                            ViewAction.REGENERATE,
                                            ViewAction.FOLLOW_UP,
                                            ViewAction.SHARE
                                        ),
                                        enableActions
                                    ),
                                    chatId = message.chatId,
                                    disclaimerMessage = if (firebaseConfig.legalDisclaimerType.isEnabled() && message.isDeepSearchAnswer) TextId(
                                        R.string.legal_disclaimer_all_charts
                                    ) else null,
                                    chatMessageType = message.chatMessageType,
                                    remoteMessageId = message.remoteMessageId,
                                    isHidden = message.isHidden,
                                    hiddenReason = message.hiddenReason
                                )
                            } else {
                                // Uses only the first preview id; first() throws if the preview
                                // set is empty, so a non-empty preview list is required once the
                                // cached status is true.
                                TextToImageSettingsMessageUi(
                                    id = message.id,
                                    text = message.text,
                                    isAnswer = message.isAnswer,
                                    isFinished = message.isFinished,
                                    isError = message.isError,
                                    showRegenerateAndShare = showRegenerateAndShare,
                                    isDeepSearchAnswer = message.isDeepSearchAnswer,
                                    styleItem = TextToImageWelcomeStyleItem(
                                        imageSet.previewIds.first()
                                    ),
                                    chatId = message.chatId,
                                    disclaimerMessage = if (firebaseConfig.legalDisclaimerType.isEnabled() && message.isDeepSearchAnswer) TextId(
                                        R.string.legal_disclaimer_all_charts
                                    ) else null,
                                    chatMessageType = message.chatMessageType,
                                    remoteMessageId = message.remoteMessageId,
                                    isHidden = message.isHidden,
                                    hiddenReason = message.hiddenReason
                                )
                            }
                        } else {
                            // Unlike the image rows, regenerate and share appear here only while
                            // the loading state is in its waiting phase, not merely when loading
                            // is inactive.
                            EventFactory.createMessageUi(
                                data = message,
                                showRegenerateAndShare = isLastMessage && ChatUiUtils.isChatLoadingWaiting(
                                    loadingState
                                ),
                                enableActions = enableActions,
                                showDisclaimer = firebaseConfig.legalDisclaimerType.isEnabled(),
                                isStreaming = isStreaming,
                                rendered = messageToUi(message) as RenderedData
                            )
                        }
                    } else {
                        // This branch is reached by messages that are not deep-search answers and
                        // either have attachments or have empty text. With attachments that are
                        // neither loaded nor generating, an image row is still built, carrying
                        // whatever loading state the latest IMAGE_GENERATE entry gives.
                        if (!noImages) {
                            val isImagePromtEligible = firebaseConfig.remoteConfig.getBoolean(
                                RemoteConfigKeys.HAS_SUCCESS_LOADINGS_KEY
                            ) && !isLogo
                            return@mapIndexedInParallel EventFactory.createImageMessageUi(
                                data = message,
                                enableActions = enableActions,
                                showRegenerateAndShare = showRegenerateAndShare,
                                showDisclaimer = isImagePromtEligible,
                                imageLoadingStateUi = ChatUiMapper.toImageLoadingState(
                                    generatingImageState
                                ),
                                isStreaming = isStreaming,
                                rendered = messageToUi(message) as RenderedData,
                                isPromtEligible = featureAccess.isPromptEligible(
                                    chatTypeId = chatType,
                                    premiumStatus = premiumStatus
                                )
                            )
                        } else {
                            // Reached only by a message with no attachments and empty text;
                            // regenerate and share show on the last message whenever the loading
                            // state is anything other than None.
                            EventFactory.createMessageUi(
                                data = message,
                                showRegenerateAndShare = isLastMessage && loadingState != ChatLoadingState.None,
                                enableActions = enableActions,
                                showDisclaimer = firebaseConfig.legalDisclaimerType.isEnabled(),
                                isStreaming = isStreaming,
                                rendered = messageToUi(message) as RenderedData
                            )
                        }
                    }
                }
            }
        )

        // Added after all mapped rows, so the footer is always last, and only when the list is
        // non-empty and no loading is in progress.
        if ((isLogo || isTattoo) && !ChatUiUtils.isChatLoadingActive(loadingState) && items.isNotEmpty()) {
            result.add(LogoTattooFooter())
        }

        // SkippedResult entries are left in the returned list alongside the real rows.
        return result
    }

    /** The rows of an image chat, under the name the text-to-image chat calls them by. */
    suspend fun map(
        chatRecord: ChatRecord, items: List<ChatMessage>, imageSet: TextToImagePreview, isStreaming: Boolean,
        premiumStatus: PremiumStatus, messageToUi: (ChatMessage) -> Any?
    ): List<Any?> = mapTextToImageMessages(chatRecord, items, imageSet, isStreaming, premiumStatus, messageToUi)

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
