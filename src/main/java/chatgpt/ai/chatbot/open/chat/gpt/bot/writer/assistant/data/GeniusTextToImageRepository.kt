package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.ImageGenerationFunctionDelegate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.TextToImageSettingsDelegate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage.TextToImageRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.delegates.TextToImageChatDelegate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ContentModerationFailedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoConnectionException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.SafetyViolationException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooPlacement
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData

import unnamed.AnalyticsProvider
import unnamed.AnalyticsTracker
import unnamed.CanDragFunction
import unnamed.ChatConfig
import unnamed.ChatMessage
import unnamed.ChatRequester
import unnamed.ChatSettings
import unnamed.Checks
import unnamed.ComposeUiUtils
import unnamed.ConnectionGuardedAttachDataSource
import unnamed.ConnectivityMonitor
import unnamed.Database
import unnamed.Dispatchers2
import unnamed.EventSink2
import unnamed.GenerationParams
import unnamed.ImageGenerator
import unnamed.LogoResourceProvider
import unnamed.PreferencesStore
import unnamed.RemoteConfigSource
import unnamed.RemoteConfigSource2
import unnamed.RetryDelay
import unnamed.SendMessageResult
import unnamed.TattooResourceProvider
import unnamed.TattooResourceSource
import unnamed.TextGenerator
import unnamed.TrendCollectionRepository
import unnamed.buildContext
import unnamed.withContextSuspending

/**
 * Runs logo, tattoo and image-edit generation for a single chat. It records each step's state in
 * the local chat store, so the UI can follow progress and failures.
 */
class GeniusTextToImageRepository(
    private val localChatDataSource: ChatMessagesLocalDatasource,
    private val remoteTextToImageDataSource: TextToImageRemoteDataSource,
    private val chatLoadingStore: ChatsLocalDatasource,
    private val cacheStore: EventSink2,
    private val preferences: Database,
    private val connectivityChecker: AnalyticsTracker,
    private val sessionProvider: RemoteConfigSource2,
    private val firebaseSource: FirebaseRemoteConfigSource,
    imageGenerator: ImageGenerator,
    private val aiService: TextGenerator,
    private val resourceProvider: RemoteConfigSource,
    private val tattooResourceProvider: TattooResourceSource,
    private val configProvider: PreferencesStore,
    private val analyticsTracker: TrendCollectionRepository,
    private val apiManager: SyncHistoryManager,
    private val retryPolicy: ImageGenerationFunctionDelegate,
    private val messageDelegate: TextToImageChatDelegate,
    private val chatSettings: ChatSettings,
    private val sessionClock: AnalyticsProvider,
) : ChatRequester {

    private val chatDelegate =
        TextToImageSettingsDelegate(firebaseSource, imageGenerator)

    override suspend fun request(
        stream: Boolean,
        forceFunction: Boolean,
        text: String?
    ): String? {
        // Every call goes straight to TextToImageSettingsDelegate. This class adds nothing to the
        // request.
        return chatDelegate.request(stream, forceFunction, text)
    }

    companion object {
        /**
         * Only LOGO and TATTOO get their own source. Every other chat type falls back to
         * TEXT_TO_IMAGE.
         */
        private fun ChatType.getSource() = when (this) {
            ChatType.LOGO -> TextToImageSource.LOGO
            ChatType.TATTOO -> TextToImageSource.TATTOO
            else -> TextToImageSource.TEXT_TO_IMAGE
        }
    }

    suspend fun editImageById(
        id: Long,
        chatType: ChatType,
        data: EditImageData,
        featureName: FeatureName
    ): Result<SendMessageResult?> = runCatching {
        with(ComposeUiUtils) {
            withSuspendBlock { editImageRequest(data, id, chatType, featureName) }
        }
    }

    /**
     * Replaces the chat's contents with one prompt and one image generation. Failures come back as
     * Result.failure after the chat state has been updated to match the error type.
     */
    suspend fun generateSpecializedImage(
        chatId: Long,
        featureName: FeatureName,
        request: GenerationParams,
    ): Result<SendMessageResult> = runCatching {
        // Stays 0 if anything throws before the bot message is inserted, and the finally cleanup
        // receives that value.
        var imageRequestId = 0L
        var promptMessageId: Long? = null

        try {
            // Old messages are deleted first, so the chat holds only this generation's prompt and
            // image.
            localChatDataSource.deleteMessagesByChatId(chatId)
            request.onStartTracking()
            // The prompt is stored before the connectivity check. An offline failure therefore
            // still leaves it visible, and the else branch clears its flag.
            promptMessageId = localChatDataSource.insertUserMessageWithFlag(
                message = request.visiblePrompt,
                chatId = chatId,
                false,
                action = ChatMessageType.InternalPromptForContext,
            )

            // connectivityChecker must also be a ConnectivityMonitor. Otherwise the
            // ClassCastException lands in the generic else branch below.
            if (!(connectivityChecker as ConnectivityMonitor).isConnected()) {
                throw NoConnectionException
            }

            // Specialized images are always requested at 1:1, whatever the chat's usual ratio.
            val imageSize = AspectRatio.RATIO_1_TO_1.imageSize
            val botMessage = localChatDataSource.insertImageMessage(
                text = request.requestPrompt,
                thumbnailByteArray = null,
                imageSize = imageSize,
                chatId = chatId,
                action = ChatMessageAction.GenerateImage,
                0,
            )
            imageRequestId = botMessage.id
            // The retry entry is registered before the request starts, so the image message can be
            // retried immediately if generation fails.
            retryPolicy.applyRetry(messageId = imageRequestId, retryDelay = RetryDelay.Immediate)

            // Generation runs under the per-chat lock, and the lock's return value becomes the
            // success value of runCatching.
            return@runCatching apiManager.lockByChatLocalId(chatId) {
                val request = generateSpecializedImageRequest(
                    chatId,
                    imageRequestId,
                    botMessage,
                    request,
                    imageSize,
                    featureName)
                return@lockByChatLocalId request
            }
        } catch (e: Exception) {
            when (e) {
                is ContentModerationFailedException -> {
                    // The prompt itself was rejected, so the pending image message is removed
                    // rather than kept.
                    if (imageRequestId != -1L) localChatDataSource.removeChatMessageById(imageRequestId)
                    localChatDataSource.setMessageStatusAsCompletedById(imageRequestId)
                    // The prompt itself was rejected, so flag the user message as well
                    promptMessageId?.let {
                        localChatDataSource.updateMessageTypeById(it, ChatMessageType.ProhibitedPromptContent)
                        localChatDataSource.finishMessageById(it)
                    }
                }

                is SafetyViolationException -> {
                    // Unlike moderation failures, the image message is kept and only retyped, so
                    // the chat shows a prohibited-image entry in place of the result.
                    localChatDataSource.setMessageStatusAsCompletedById(imageRequestId)
                    localChatDataSource.updateMessageTypeById(imageRequestId, ChatMessageType.ProhibitedImageContent)
                }

                else -> {
                    // Covers NoConnectionException and every other error. The pending image is
                    // dropped and the prompt's flag is cleared.
                    chatLoadingStore.updateChatLoadingState(chatId, ChatLoadingState.BotTyping)
                    promptMessageId?.let { localChatDataSource.updateMessageFlagById(it, false) }
                    if (imageRequestId != -1L) localChatDataSource.removeChatMessageById(imageRequestId)
                }
            }
            // Rethrown so runCatching reports the failure. The branches above only fix up stored
            // state.
            throw e
        } finally {
            // Runs on success and on failure alike. Because None is written after any state the
            // catch set, the chat always ends this call in ChatLoadingState.None.
            withContextSuspending(Dispatchers2.Default) {
                generateSpecializedImageCleanup(imageRequestId)
            }
            chatLoadingStore.updateChatLoadingState(chatId, ChatLoadingState.None)
            apiManager.resetLoadingState(chatId = chatId)
        }
    }

    /**
     * Uploads one attachment of senderMessage, stores the returned file id on the matching image,
     * and marks the message completed. If the upload throws, nothing is written.
     */
    suspend fun getAndUpdateFileIdByMessageId(
        senderMessage: ChatMessage,
        index: Int,
        featureName: FeatureName,
    ): String {
        // The same index is used for both imageAttachments and nonSearchImages. It must be in
        // range for both and must point at the same image in each, or the wrong entry is updated.
        val imageUrl = senderMessage.imageAttachments[index]
        val fileId =
            (aiService as ConnectionGuardedAttachDataSource).uploadAttachment(
                filePath = imageUrl.localPath,
                featureName = featureName
            )

        // The path, resolution and size come from the attachment, not from the entry being
        // replaced.
        val updatedImages = senderMessage.nonSearchImages.toMutableList()
        with(updatedImages[index]) {
            updatedImages[index] =
                copy(
                    localPath = imageUrl.localPath,
                    resolution = imageUrl.resolution,
                    width = imageUrl.width,
                    height = imageUrl.height,
                    fileId = fileId
                )
        }
        localChatDataSource.updateImages(updatedImages)
        localChatDataSource.setMessageStatusAsCompletedById(senderMessage.id)

        return fileId
    }

    private suspend fun getChatContext(chat: ChatConfig, prompt: String): Any? {
        val messages = localChatDataSource.getAllChatMessagesByChatId(chatId = chat.chatId)
        val systemMessage = messageDelegate.getSystemMessage(chat, prompt)

        // The system message is appended after the stored history, so it is always the last
        // message in the built context.
        return buildContext(
            request = chat,
            messages = messages + listOf(systemMessage),
            modelLimits = firebaseSource.getModelLimits(),
            isPremium = (configProvider as GeniusPremiumManager).getPremiumStatus(),
            triggerCostEstimation = CanDragFunction.calculatePromptCost,
            onMessageSkipped = null,
            null,
            isContextCompression = true,
        )
    }

    /**
     * Builds a localized prompt to show the user and a separate prompt to send to the model, both
     * from the chat's logoData. Returns null, not a failure Result, when the chat or its logoData
     * is missing.
     */
    suspend fun sendLogo(
        chatId: Long,
        featureName: FeatureName
    ): Result<SendMessageResult>? {
        val chat = chatLoadingStore.getChatById(chatId)

        chat?.logoData?.also {
            // Destructuring is positional, so this relies on logoData's component order being
            // brand, additional, style, color.
            val (brand, additional, style, color) = it

            val type = ChatType.LOGO
            val logoResources = resourceProvider as LogoResourceProvider

            // The displayed prompt uses localized labels, while requestPrompt below uses fixed
            // English labels. Both templates must contain the same four placeholders.
            val displayedPrompt = logoResources.context
                .getString(R.string.chat_bot_logo_welcome_message)
                .replace("{placeholder_1}", brand)
                .replace(
                    "{placeholder_2}",
                    logoResources.context.getString(
                        when (style) {
                            // These whens are used as expressions, so they must be exhaustive.
                            // Adding a new LogoStyle or LogoColor fails compilation here until
                            // every mapping covers it.
                            LogoStyle.Minimalist -> R.string.logo_form_style_minimalist
                            LogoStyle.BoldAndLoud -> R.string.logo_form_style_bold_loud
                            LogoStyle.Elegant -> R.string.logo_form_style_elegant
                            LogoStyle.Playful -> R.string.logo_form_style_playful
                            LogoStyle.TechAndModern -> R.string.logo_form_style_modern
                            LogoStyle.Classic -> R.string.logo_form_style_classic
                            LogoStyle.HandDrawn -> R.string.logo_form_style_hand_drawn
                            LogoStyle.Abstract -> R.string.logo_form_style_abstract
                        }
                    )
                )
                .replace(
                    "{placeholder_3}",
                    logoResources.context.getString(
                        when (color) {
                            LogoColor.Black -> R.string.logo_form_color_black
                            LogoColor.Grey -> R.string.logo_form_color_grey
                            LogoColor.Blue -> R.string.logo_form_color_blue
                            LogoColor.Red -> R.string.logo_form_color_red
                            LogoColor.Green -> R.string.logo_form_color_green
                            LogoColor.Orange -> R.string.logo_form_color_orange
                            LogoColor.Yellow -> R.string.logo_form_color_yellow
                            LogoColor.Pink -> R.string.logo_form_color_pink
                            LogoColor.Purple -> R.string.logo_form_color_purple
                            LogoColor.Brown -> R.string.logo_form_color_brown
                            LogoColor.Gold -> R.string.logo_form_color_gold
                            LogoColor.Rose -> R.string.logo_form_color_rose
                        }
                    )
                )
                .replace(
                    "{placeholder_4}",
                    additional
                )

            val requestPrompt = logoResources.context
                .getString(R.string.chat_bot_logo_prompt_message)
                .replace("{placeholder_1}", brand)
                .replace(
                    "{placeholder_2}",
                    when (style) {
                        LogoStyle.Minimalist -> "Minimalist"
                        LogoStyle.BoldAndLoud -> "Bold & Loud"
                        LogoStyle.Elegant -> "Elegant"
                        LogoStyle.Playful -> "Playful"
                        LogoStyle.TechAndModern -> "Tech & Modern"
                        LogoStyle.Classic -> "Classic"
                        LogoStyle.HandDrawn -> "Hand-Drawn"
                        LogoStyle.Abstract -> "Abstract"
                    })
                .replace(
                    "{placeholder_3}",
                    when (color) {
                        LogoColor.Black -> "Black"
                        LogoColor.Grey -> "Grey"
                        LogoColor.Blue -> "Blue"
                        LogoColor.Red -> "Red"
                        LogoColor.Green -> "Green"
                        LogoColor.Orange -> "Orange"
                        LogoColor.Yellow -> "Yellow"
                        LogoColor.Pink -> "Pink"
                        LogoColor.Purple -> "Purple"
                        LogoColor.Brown -> "Brown"
                        LogoColor.Gold -> "Gold"
                        LogoColor.Rose -> "Rose"
                    })
                .replace(
                    "{placeholder_4}",
                    additional
                )

            // This return exits sendLogo from inside also, so the error report below runs only
            // when no logoData was found.
            return generateSpecializedImage(
                chatId = chatId,
                featureName = featureName,
                request = GenerationParams(
                    chatType = type,
                    visiblePrompt = displayedPrompt,
                    requestPrompt = requestPrompt,
                ) { connectivityChecker.sendLogoGenerate(it) }
            )
        }

        // Reached when the chat does not exist or has no logoData.
        Checks.reportError("LogoData is null")
        return null
    }

    suspend fun sendTattoo(
        chatId: Long,
        featureName: FeatureName,
    ): Result<SendMessageResult>? {
        val chat = chatLoadingStore.getChatById(chatId)

        chat?.tattooData?.also {
            // Positional: tattooData's components must be additional info, style, placement and
            // color, in that order.
            val (additionalInfo, style, placement, color) = it

            val type = ChatType.TATTOO
            val tattooResources = tattooResourceProvider as TattooResourceProvider

            // The placeholder order differs between the two templates. Here 1 is additional info,
            // 2 color, 3 placement and 4 style. In requestPrompt, 1 is style and 4 is additional
            // info.
            val displayedPrompt = tattooResources.context
                .getString(R.string.chat_bot_tattoo_welcome_message)
                .replace("{placeholder_1}", additionalInfo)
                .replace(
                    "{placeholder_2}",
                    tattooResources.context.getString(
                        when (color) {
                            TattooColor.Multiple -> R.string.tattoo_form_color_multiple
                            TattooColor.Black -> R.string.tattoo_form_color_black
                        }
                    )
                )
                .replace(
                    "{placeholder_3}",
                    tattooResources.context.getString(
                        when (placement) {
                            TattooPlacement.Arm -> R.string.tattoo_form_placement_arm
                            TattooPlacement.Leg -> R.string.tattoo_form_placement_leg
                            TattooPlacement.Back -> R.string.tattoo_form_placement_back
                            TattooPlacement.Shoulder -> R.string.tattoo_form_placement_shoulder
                            TattooPlacement.Chest -> R.string.tattoo_form_placement_chest
                            TattooPlacement.Neck -> R.string.tattoo_form_placement_neck
                        }
                    )
                )
                .replace(
                    "{placeholder_4}",
                    tattooResources.context.getString(
                        when (style) {
                            TattooStyle.FineLine -> R.string.tattoo_form_style_fine_line
                            TattooStyle.OldSchool -> R.string.tattoo_form_style_old_school
                            TattooStyle.Realism -> R.string.tattoo_form_style_realism
                            TattooStyle.NeoTraditional -> R.string.tattoo_form_style_neo_traditional
                            TattooStyle.Blackwork -> R.string.tattoo_form_style_blackwork
                            TattooStyle.Irezumi -> R.string.tattoo_form_style_irezumi
                            TattooStyle.NewSchool -> R.string.tattoo_form_style_new_school
                            TattooStyle.ChicanoLettering -> R.string.tattoo_form_style_chicano_lettering
                            TattooStyle.Mandala -> R.string.tattoo_form_style_mandala
                            TattooStyle.Dotwork -> R.string.tattoo_form_style_dotwork
                        }
                    )
                )

            // Fixed English labels are sent to the model regardless of the device language.
            val requestPrompt = tattooResources.context
                .getString(R.string.chat_bot_tattoo_prompt_message)
                .replace(
                    "{placeholder_1}",
                    when (style) {
                        TattooStyle.FineLine -> "Fine line"
                        TattooStyle.OldSchool -> "Old school"
                        TattooStyle.Realism -> "Realism"
                        TattooStyle.NeoTraditional -> "Neo-traditional"
                        TattooStyle.Blackwork -> "Geometric"
                        TattooStyle.Irezumi -> "Irezumi"
                        TattooStyle.NewSchool -> "New school"
                        TattooStyle.ChicanoLettering -> "Chicano lettering"
                        TattooStyle.Mandala -> "Mandala"
                        TattooStyle.Dotwork -> "Dotwork"
                    }
                )
                .replace(
                    "{placeholder_2}",
                    when (color) {
                        TattooColor.Multiple -> "Multiple"
                        TattooColor.Black -> "Black"
                    }
                )
                .replace(
                    "{placeholder_3}",
                    when (placement) {
                        TattooPlacement.Arm -> "Arm"
                        TattooPlacement.Leg -> "Leg"
                        TattooPlacement.Back -> "Back"
                        TattooPlacement.Shoulder -> "Shoulder"
                        TattooPlacement.Chest -> "Chest"
                        TattooPlacement.Neck -> "Neck"
                    }
                )
                .replace(
                    "{placeholder_4}",
                    additionalInfo
                )

            // Exits sendTattoo, so the error report below runs only when no tattooData was found.
            return generateSpecializedImage(
                chatId = chatId,
                featureName = featureName,
                request = GenerationParams(
                    chatType = type,
                    visiblePrompt = displayedPrompt,
                    requestPrompt = requestPrompt,
                ) { connectivityChecker.sendTattooGenerate(it) }
            )
        }

        // Reached when the chat does not exist or has no tattooData. Callers get null rather than
        // a failure Result.
        Checks.reportError("TattooData is null")
        return null
    }
}
