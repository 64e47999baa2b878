/*
 * Turns the logo, tattoo, text-to-image and edit requests of image chats into backend image
 * generations, and keeps the local chat store in step with each one. A logo or tattoo form saved
 * on the chat is rendered twice: into a localized prompt shown as the user's message, and into an
 * English prompt sent to the backend. Text-to-image takes the typed prompt and reads style, aspect
 * ratio and count from the settings; an edit first finds or uploads a file id. Each path stores a
 * user message and an empty image message, calls the backend, and downloads the results over the
 * placeholders. On failure, messages are marked or removed by exception type, and finally blocks
 * remove any placeholder still processing and return the chat's loading state to None.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.TextToImageSettingsDelegate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.attach.AttachFileRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage.TextToImageRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ContentModerationFailedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoConnectionException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.SafetyViolationException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.AspectRatio
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooPlacement
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ImageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatsDaoImpl
import unnamed.toChatModel
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.ChatMessage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import unnamed.ChatRequester
import unnamed.GeneratedImageResponse
import unnamed.GenerationParams
import unnamed.ImageEntity
import unnamed.ImageManager
import unnamed.SendMessageResult

/**
 * Implements ChatRequester by forwarding request to a settings delegate. The constructor's
 * imageGenerator feeds both that delegate and the settingsRepository property at the end of the
 * class.
 */
@Suppress("EXPOSED_PARAMETER_TYPE")
class GeniusTextToImageRepository(
    private val localChatDataSource: ChatMessagesLocalDatasource,
    private val attachDataSource: AttachFileRemoteDatasource,
    private val remoteTextToImageDataSource: TextToImageRemoteDataSource,
    private val chatLoadingStore: ChatsLocalDatasource,
    val imageManager: ImageManager,
    private val firebaseSource: FirebaseRemoteConfigSource,
    imageGenerator: TextToImageSettingsRepository,
    private val context: Context,
    private val chatsDao: ChatsDaoImpl,
) : ChatRequester {

    /**
     * Built from remote config and the image settings. Its String? answer is used as the model
     * name of each generation and edit.
     */
    private val chatDelegate =
        TextToImageSettingsDelegate(firebaseSource, imageGenerator)

    /**
     * Callers in this class pass a style id as text, not a prompt: generations call (false, false,
     * style) and edits call (true, true, selectedStyleId).
     */
    override suspend fun request(
        stream: Boolean,
        forceFunction: Boolean,
        text: String?
    ): String? {
        return chatDelegate.request(stream, forceFunction, text)
    }

    companion object {
        /**
         * Maps a chat type to its analytics source. LOGO and TATTOO keep their own source; every
         * other type, for example TEXT_TO_IMAGE, counts as TEXT_TO_IMAGE.
         */
        private fun ChatType.getSource() = when (this) {
            ChatType.LOGO -> TextToImageSource.LOGO
            ChatType.TATTOO -> TextToImageSource.TATTOO
            else -> TextToImageSource.TEXT_TO_IMAGE
        }
    }

    /**
     * runCatching turns any exception of the edit, including a failed checkNotNull on the file id,
     * into Result.failure. A success holding null means the source message was not found. The id
     * argument reaches editImageRequest as its chat id.
     */
    suspend fun editImageById(
        id: Long,
        chatType: ChatType,
        data: EditImageData,
        featureName: FeatureName
    ): Result<SendMessageResult?> = runCatching {
        editImageRequest(data, id, chatType, featureName)
    }

    /**
     * The shared generation path of logo and tattoo chats. It empties the chat, stores the visible
     * prompt, adds one square placeholder and runs the backend call under the chat's lock.
     */
    suspend fun generateSpecializedImage(
        chatId: Long,
        featureName: FeatureName,
        request: GenerationParams,
    ): Result<SendMessageResult> = runCatching {
        // Stays 0 until the placeholder exists. The catch branches and the finally cleanup use
        // whatever value it holds when the failure happens, so a failure before insertImageMessage
        // works on id 0.
        var imageRequestId = 0L
        // Stays null until the prompt row is stored, so the catch branches touch the user message
        // only when it exists.
        var promptMessageId: Long? = null

        try {
            // Deleting first leaves the chat holding only this generation's rows, so a logo or
            // tattoo chat shows one request at a time.
            localChatDataSource.deleteMessagesByChatId(chatId)
            // Runs before anything is stored or checked, so it fires even when the device turns
            // out to be offline.
            request.onStartTracking()
            promptMessageId = localChatDataSource.insertUserMessage(
                request.visiblePrompt,
                chatId,
                false,
                ChatMessageType.InternalPromptForContext,
            )

            // Without a network the NoConnectionException lands in the generic else branch below.
            if (!isConnected()) {
                // Thrown after the prompt row is stored, so the else branch has a user message to
                // mark as not sent.
                throw NoConnectionException
            }

            // Logo and tattoo images are always requested square, whatever the chat type.
            val imageSize = AspectRatio.RATIO_1_TO_1.imageSize
            // A single placeholder (count 1) with empty text fields. storeImages later writes the
            // downloaded image over it.
            val botMessage = localChatDataSource.insertImageMessage(
                "",
                "",
                prompt = request.requestPrompt,
                chatId = chatId,
                action = ChatMessageAction.GenerateImage,
                1,
            )
            // From here on, the catch branches and the cleanup act on this message.
            imageRequestId = botMessage.id

            // The per-chat mutex serialises generations of one chat. The block's result becomes
            // runCatching's success value.
            return@runCatching lockByChatLocalId(chatId) {
                // Inside its own initializer, request still names the GenerationParams parameter;
                // the new local holds the SendMessageResult.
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
            // Three outcomes: the prompt was rejected, the produced image was rejected, or
            // anything else failed, offline included.
            when (e) {
                is ContentModerationFailedException -> {
                    // A prompt rejected by moderation leaves no image row; the user row becomes a
                    // ProhibitedPromptContent message instead.
                    if (imageRequestId != -1L) localChatDataSource.removeChatMessageById(imageRequestId)
                    localChatDataSource.setMessageStatusAsCompletedById(imageRequestId)
                    // The prompt itself was rejected, so flag the user message as well
                    promptMessageId?.let {
                        localChatDataSource.setMessageTypeById(it, ChatMessageType.ProhibitedPromptContent)
                        localChatDataSource.setMessageStatusAsCompletedById(it)
                    }
                }

                is SafetyViolationException -> {
                    // The image row stays but becomes a completed ProhibitedImageContent message.
                    // Because its status is no longer Processing, the finally cleanup does not
                    // remove it.
                    localChatDataSource.setMessageStatusAsCompletedById(imageRequestId)
                    localChatDataSource.setMessageTypeById(imageRequestId, ChatMessageType.ProhibitedImageContent)
                }

                else -> {
                    // Any other error, including NoConnectionException: the loading state is set
                    // to BotTyping here and to None in finally, the prompt row is marked as not
                    // sent, and the placeholder goes.
                    chatLoadingStore.updateChatLoadingState(chatId, ChatLoadingState.BotTyping)
                    promptMessageId?.let { localChatDataSource.setUserMessageSentStatusById(it, false) }
                    if (imageRequestId != -1L) localChatDataSource.removeChatMessageById(imageRequestId)
                }
            }
            // Rethrown after the bookkeeping so runCatching reports Result.failure; the finally
            // block still runs first.
            throw e
        } finally {
            // Removes the image row only while it is still Processing. A success, which
            // storeImages marks completed, or a safety rejection keeps it.
            withContext(Dispatchers.Default) {
                generateSpecializedImageCleanup(imageRequestId)
            }
            // Runs on every outcome, after the cleanup, so no chat stays shown as loading.
            chatLoadingStore.updateChatLoadingState(chatId, ChatLoadingState.None)
        }
    }

    /**
     * Gets a backend file id for the image at index and writes it back into the message's images.
     * index must be valid in both getImageAttachments() and nonSearchImages, because both lists
     * are read at that same position.
     */
    suspend fun getAndUpdateFileIdByMessageId(
        senderMessage: ChatMessage,
        index: Int,
        featureName: FeatureName,
    ): String {
        // Throws IndexOutOfBoundsException when index is past the attachments.
        val imageUrl = senderMessage.getImageAttachments()[index]
        // checkNotNull throws IllegalStateException when the data source returns no id, so nothing
        // is written back.
        val fileId =
            checkNotNull(attachDataSource.getFileId(
                path = imageUrl.localPath,
                featureName = featureName
            ))

        // A mutable copy, so only the entry at index changes before the list is saved.
        val updatedImages = senderMessage.nonSearchImages.toMutableList()
        // copy keeps the entry's other fields and takes the path and resolution from the
        // attachment read above, plus the new file id.
        with(updatedImages[index]) {
            updatedImages[index] =
                copy(
                    localPath = imageUrl.localPath,
                    resolution = imageUrl.resolution,
                    fileId = fileId
                )
        }
        // The whole list is saved in one call.
        localChatDataSource.updateImages(updatedImages)
        // Marks the sender message completed once its file id is stored.
        localChatDataSource.setMessageStatusAsCompletedById(senderMessage.id)

        // editImageRequest sends this id to the edit endpoint.
        return fileId
    }

    /**
     * Returns null when the chat is missing or holds no logo form, and otherwise the generation's
     * Result.
     */
    suspend fun sendLogo(
        chatId: Long,
        featureName: FeatureName
    ): Result<SendMessageResult>? {
        // Null when no chat has this id; the safe calls below then fall through to the log and the
        // null return.
        val chat = chatLoadingStore.getChatById(chatId)

        // The return inside this block leaves sendLogo, so the lines after the block run only when
        // there is no logo data.
        chat?.logoData?.also {
            // The company fills the brand slot, and the specialization fills the free-text slot of
            // both prompts.
            val brand = it.company; val additional = it.specialization; val style = it.style; val color = it.color

            val type = ChatType.LOGO
            // Inside also the form is it, so this is still the repository, and
            // logoResources.context is the repository's context.
            val logoResources = this

            // The prompt shown to the user: a localized template whose placeholders 1 to 4 take
            // brand, localized style, localized colour and specialization. String.replace swaps
            // every occurrence, and a slot missing from the template is left alone.
            val displayedPrompt = logoResources.context
                .getString(R.string.chat_bot_logo_welcome_message)
                .replace("{placeholder_1}", brand)
                .replace(
                    "{placeholder_2}",
                    logoResources.context.getString(
                        when (style) {
                            // An exhaustive when with no else: a new LogoStyle value fails to
                            // compile until it is mapped here and in the English labels below.
                            LogoStyle.Minimalist -> R.string.logo_form_style_minimalist
                            LogoStyle.BoldLoud -> R.string.logo_form_style_bold_loud
                            LogoStyle.Elegant -> R.string.logo_form_style_elegant
                            LogoStyle.Playful -> R.string.logo_form_style_playful
                            LogoStyle.Modern -> R.string.logo_form_style_modern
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
                            // Same rule for LogoColor: each value needs a string here and an
                            // English label in the request prompt.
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

            // Same four slots in the same order, but with fixed English labels sent to the
            // backend. For example, Modern with Blue becomes "Tech & Modern" and "Blue", while the
            // user sees the localized strings.
            val requestPrompt = logoResources.context
                .getString(R.string.chat_bot_logo_prompt_message)
                .replace("{placeholder_1}", brand)
                .replace(
                    "{placeholder_2}",
                    when (style) {
                        LogoStyle.Minimalist -> "Minimalist"
                        LogoStyle.BoldLoud -> "Bold & Loud"
                        LogoStyle.Elegant -> "Elegant"
                        LogoStyle.Playful -> "Playful"
                        LogoStyle.Modern -> "Tech & Modern"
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

            // A LOGO request with an empty start hook; its success or failure is returned as it
            // is.
            return generateSpecializedImage(
                chatId = chatId,
                featureName = featureName,
                request = GenerationParams(
                    chatType = type,
                    visiblePrompt = displayedPrompt,
                    requestPrompt = requestPrompt,
                ) { }
            )
        }

        // Reached only when the chat or its logo form is missing.
        Timber.e("LogoData is null")
        return null
    }

    /**
     * Mirrors sendLogo for tattoo forms, but the slot order differs between the two prompts. The
     * shown prompt takes description, colour, placement and style in slots 1 to 4, and the request
     * prompt takes style, colour, placement and description.
     */
    suspend fun sendTattoo(
        chatId: Long,
        featureName: FeatureName,
    ): Result<SendMessageResult>? {
        // Null when no chat has this id; the lines after the block then log and return null.
        val chat = chatLoadingStore.getChatById(chatId)

        chat?.tattooData?.also {
            // The description fills the free-text slot of both prompts.
            val additionalInfo = it.description; val style = it.style; val placement = it.placement; val color = it.color

            val type = ChatType.TATTOO
            // this is the repository, since the form is it inside also.
            val tattooResources = this

            // Localized labels, for example Japanese shows the irezumi string and Minimalism shows
            // the fine-line string.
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
                            // Enum names and labels differ here, for example Minimalism is shown
                            // as fine line and Chicane as Chicano lettering.
                            TattooStyle.Minimalism -> R.string.tattoo_form_style_fine_line
                            TattooStyle.OldSchool -> R.string.tattoo_form_style_old_school
                            TattooStyle.Realism -> R.string.tattoo_form_style_realism
                            TattooStyle.NeaTraditional -> R.string.tattoo_form_style_neo_traditional
                            TattooStyle.BlackWork -> R.string.tattoo_form_style_blackwork
                            TattooStyle.Japanese -> R.string.tattoo_form_style_irezumi
                            TattooStyle.NewSchool -> R.string.tattoo_form_style_new_school
                            TattooStyle.Chicane -> R.string.tattoo_form_style_chicano_lettering
                            TattooStyle.Mandala -> R.string.tattoo_form_style_mandala
                            TattooStyle.DotWork -> R.string.tattoo_form_style_dotwork
                        }
                    )
                )

            // English labels for the backend, for example Japanese becomes "Irezumi" and
            // Minimalism becomes "Fine line".
            val requestPrompt = tattooResources.context
                .getString(R.string.chat_bot_tattoo_prompt_message)
                .replace(
                    "{placeholder_1}",
                    when (style) {
                        TattooStyle.Minimalism -> "Fine line"
                        TattooStyle.OldSchool -> "Old school"
                        TattooStyle.Realism -> "Realism"
                        TattooStyle.NeaTraditional -> "Neo-traditional"
                        TattooStyle.BlackWork -> "Blackwork"
                        TattooStyle.Japanese -> "Irezumi"
                        TattooStyle.NewSchool -> "New school"
                        TattooStyle.Chicane -> "Chicano lettering"
                        TattooStyle.Mandala -> "Mandala"
                        TattooStyle.DotWork -> "Dotwork"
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

            // A TATTOO request with an empty start hook.
            return generateSpecializedImage(
                chatId = chatId,
                featureName = featureName,
                request = GenerationParams(
                    chatType = type,
                    visiblePrompt = displayedPrompt,
                    requestPrompt = requestPrompt,
                ) { }
            )
        }

        // Reached only when the chat or its tattoo form is missing.
        Timber.e("TattooData is null")
        return null
    }

    // The members below are the ones the callers above use and the tree does not hold: the
    // per-chat lock, the network check, the generation request itself, the text-to-image and
    // edit paths, and the chat bookkeeping of the image chats.

    private val chatLocks = java.util.concurrent.ConcurrentHashMap<Long, kotlinx.coroutines.sync.Mutex>()

    /** One generation at a time per chat. */
    private suspend fun <T> lockByChatLocalId(chatId: Long, block: suspend () -> T): T =
        chatLocks.getOrPut(chatId) { kotlinx.coroutines.sync.Mutex() }.withLock { block() }

    /**
     * A snapshot taken at call time: false when there is no active network or it is not connected.
     */
    private fun isConnected(): Boolean {
        // Reads the ConnectivityManager system service from the repository's context.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Asks the backend for the images of [botMessage] and stores each one: downloaded, kept in the
     * image cache, and written over the message's placeholders. The message then counts as done.
     */
    private suspend fun generateSpecializedImageRequest(
        chatId: Long,
        imageRequestId: Long,
        botMessage: ChatMessage,
        request: GenerationParams,
        imageSize: String,
        featureName: FeatureName,
        count: Int = 1,
        style: String? = null,
    ): SendMessageResult {
        // Set before the model lookup and the backend call. Each caller returns the state to None
        // in its finally block.
        chatLoadingStore.updateChatLoadingState(chatId, ChatLoadingState.ResponseWaiting)
        // The delegate's answer, or an empty string when it gives none, is the model name. The
        // style id, null for logo and tattoo, goes in as text.
        val model = request(false, false, style) ?: ""
        // Asks for count images at imageSize: 1 for logo and tattoo, and the quantity setting for
        // text-to-image.
        val response = remoteTextToImageDataSource.getImageUrl(request.requestPrompt, count, model, featureName, imageSize)
        // The URLs keep the response order, which decides which placeholder each one replaces.
        storeImages(botMessage, response.data.map { it.url }, request.requestPrompt, style, imageSize, response.imageModel, ImageType.GENERATION)
        // The text is not tracked as sent, since the prompt row is stored separately by each
        // caller.
        return SendMessageResult(isTrackTextSent = false)
    }

    /** Downloads [urls] into the image cache and writes them over the placeholders of [message]. */
    private suspend fun storeImages(
        message: ChatMessage,
        urls: List<String>,
        prompt: String,
        style: String?,
        imageSize: String?,
        model: String?,
        type: ImageType,
    ) {
        // The placeholder attachments that insertImageMessage created for this message.
        val placeholders = localChatDataSource.getImageAttachmentsByMessageId(message.id)
        // The entity at position i reuses the id of placeholder i, so saving overwrites it. URLs
        // beyond the placeholders get fresh random ids; for example, 2 placeholders and 3 URLs
        // give one new id.
        val images = urls.mapIndexed { index, url ->
            val cached = imageManager.cacheImage(url, remoteTextToImageDataSource.getImageFile(url))
            // Built from the cached file path, the source URL, the message id and the generation
            // values passed in, and marked FileSyncState.Success.
            ImageEntity(
                placeholders.getOrNull(index)?.id ?: java.util.UUID.randomUUID().toString(), null, cached.path, url,
                message.id, prompt, style, imageSize, null, model, type, null, FileSyncState.Success,
            )
        }
        // All images are saved in one call, after every download has finished; a failed download
        // leaves no image of this batch saved.
        localChatDataSource.updateImages(images)
        // Placeholders left without a URL are removed. For example, 4 placeholders and 3 URLs
        // remove the fourth.
        placeholders.drop(images.size).forEach { localChatDataSource.removeImageByAttachmentId(it.id) }
        // The completed status is what keeps generateSpecializedImageCleanup from removing the
        // message.
        localChatDataSource.setMessageStatusAsCompletedById(message.id)
    }

    /** Leaves no image message of a failed generation waiting: a placeholder still processing is removed. */
    private suspend fun generateSpecializedImageCleanup(imageRequestId: Long) {
        // Nothing to do when no message has this id, as for id 0 or a row already removed.
        val message = localChatDataSource.getMessageById(imageRequestId) ?: return
        // Only a row still Processing is removed; completed and prohibited rows stay.
        if (message.chatMessageStatus == ChatMessageStatus.Processing) localChatDataSource.removeChatMessageById(imageRequestId)
    }

    /**
     * Text to image: the prompt goes into the chat, and the images come back in the style, shape
     * and number the settings hold. Failures are handled as for the logo and tattoo generations,
     * but the chat's earlier messages stay.
     */
    suspend fun generateImage(chatId: Long, prompt: String, featureName: FeatureName): Result<SendMessageResult> = runCatching {
        // Stays 0 until the placeholder exists, like in generateSpecializedImage.
        var imageRequestId = 0L
        // Stored before the try, so a failure here reaches runCatching without any bookkeeping.
        val promptMessageId = localChatDataSource.insertUserMessage(prompt, chatId, true, ChatMessageType.MainChat)
        try {
            // Thrown before the prompt is marked sent, so the catch marks it as not sent.
            if (!isConnected()) throw NoConnectionException
            // Marked as sent only once a network is present.
            localChatDataSource.setUserMessageSentStatusById(promptMessageId, true)
            // first() takes the current value of each settings flow and suspends until it emits.
            val style = settingsRepository.observeStyles().first()
            val ratio = settingsRepository.getAspectRatio().first()
            val quantity = settingsRepository.getImageGenerationQuantity().first()
            // One placeholder per requested image, so storeImages can write each result over its
            // own placeholder.
            val botMessage = localChatDataSource.insertImageMessage("", "", prompt, chatId, ChatMessageAction.GenerateImage, quantity.count)
            imageRequestId = botMessage.id
            // The lock's result is the try's last expression and so becomes runCatching's success
            // value.
            lockByChatLocalId(chatId) {
                // The prompt serves as both the visible and the request prompt; aspect ratio,
                // count and style id come from the settings.
                generateSpecializedImageRequest(
                    chatId, imageRequestId, botMessage, GenerationParams(ChatType.TEXT_TO_IMAGE, prompt, prompt) {},
                    ratio.imageSize, featureName, quantity.count, style.idKey,
                )
            }
        } catch (e: Exception) {
            // A rejected image keeps its row as a completed ProhibitedImageContent message. Any
            // other error marks the prompt as not sent and leaves the placeholder to the finally
            // cleanup.
            if (e is SafetyViolationException) {
                localChatDataSource.setMessageStatusAsCompletedById(imageRequestId)
                localChatDataSource.setMessageTypeById(imageRequestId, ChatMessageType.ProhibitedImageContent)
            } else {
                localChatDataSource.setUserMessageSentStatusById(promptMessageId, false)
            }
            // Rethrown so the caller gets Result.failure after the bookkeeping.
            throw e
        } finally {
            // Removes a placeholder still Processing, then the chat's loading state is reset.
            withContext(Dispatchers.Default) { generateSpecializedImageCleanup(imageRequestId) }
            chatLoadingStore.updateChatLoadingState(chatId, ChatLoadingState.None)
        }
    }

    /**
     * An edit of one image of a message: the image is uploaded (unless the backend already has
     * it), edited with the prompt (and the drawn mask, for inpainting), and the result comes into
     * the chat as a new image answer.
     */
    private suspend fun editImageRequest(data: EditImageData, chatId: Long, chatType: ChatType, featureName: FeatureName): SendMessageResult? {
        // A missing source message ends the edit with null, before anything is stored.
        val source = localChatDataSource.getMessageById(data.messageId) ?: return null
        // With no position given, the first image is edited.
        val index = data.imagePosition ?: 0
        // getOrNull gives null for an out-of-range position instead of throwing here.
        val original = source.getImageAttachments().getOrNull(index)
        // The first id found wins: the one passed in, then the one already stored on the
        // attachment, then an upload of imageOriginal. Only then does
        // getAndUpdateFileIdByMessageId upload the attachment and save the id, and that last step
        // throws for an out-of-range position.
        val fileId = data.fileId ?: original?.fileId ?: data.imageOriginal?.let { path ->
            checkNotNull(attachDataSource.getFileId(path, featureName))
        } ?: getAndUpdateFileIdByMessageId(source, index, featureName)
        // The mask file is read whole and sent as a base64 PNG data URL; with no mask, null is
        // sent.
        val mask = data.imageMaskUrl?.let {
            "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(java.io.File(it).readBytes())
        }
        // Stored and marked sent before the try, so a failure at this point leaves no placeholder
        // behind.
        localChatDataSource.insertUserMessage(data.prompt, chatId, true, ChatMessageType.MainChat).also {
            localChatDataSource.setUserMessageSentStatusById(it, true)
        }
        // One placeholder, since an edit writes its images over this single row.
        val botMessage = localChatDataSource.insertImageMessage("", "", data.prompt, chatId, ChatMessageAction.EditImage, 1)
        // There is no catch: errors reach editImageById's runCatching after the finally block.
        try {
            chatLoadingStore.updateChatLoadingState(chatId, ChatLoadingState.ResponseWaiting)
            // Called with the style id as text; its answer is passed on as the model name even
            // when null.
            val model = request(true, true, data.selectedStyleId)
            // An empty style id is sent as null. If the response is not a GeneratedImageResponse,
            // the cast throws ClassCastException, which the caller's runCatching returns as a
            // failure.
            val response = remoteTextToImageDataSource.getEditedImageData(
                model, data.prompt, featureName, fileId, data.conditionScaleId, mask, data.selectedStyleId.ifEmpty { null },
            ) as GeneratedImageResponse
            // The source image's resolution serves as the image size, and the new images are
            // marked as edits.
            storeImages(botMessage, response.data.map { it.url }, data.prompt, data.selectedStyleId, original?.resolution, response.imageModel, ImageType.EDIT)
            return SendMessageResult(isTrackTextSent = false)
        } finally {
            // Unlike the generation paths, the cleanup runs on the caller's dispatcher.
            generateSpecializedImageCleanup(botMessage.id)
            chatLoadingStore.updateChatLoadingState(chatId, ChatLoadingState.None)
        }
    }

    /** The chat of an image kind: the last active one, or a new one. */
    suspend fun findOrCreateChatId(chatType: ChatType): Long =
        chatLoadingStore.getLastActiveChatIdByChatType(chatType) ?: createChat(chatType)

    /**
     * Image chats are always created with incognito mode off; tattooData is stored as the chat's
     * tattoo details.
     */
    suspend fun createChat(
        chatType: ChatType,
        requestParams: unnamed.ChatRequestParams? = null,
        tattooData: unnamed.TattooData? = null,
    ): Long = chatLoadingStore.createNewChat(
        chatType, requestParams = requestParams, tattooDetailsData = tattooData, isIncognitoMode = false,
    )

    /**
     * A missing chat row maps to null instead of failing the flow.
     */
    fun observeChat(chatId: Long) = chatsDao.observeChatWithPrompts(chatId).map { it?.toChatModel() }

    /**
     * Only the rows the chat screen draws, as a flow that updates with the store.
     */
    fun observeMessages(chatId: Long) = localChatDataSource.getRenderableChatMessagesByChatIdFlow(chatId)

    /**
     * Null when no message has this id.
     */
    suspend fun getMessageById(messageId: Long) = localChatDataSource.getMessageById(messageId)

    /** Starts the chat over: its messages go, the chat stays. */
    suspend fun clearChat(chatId: Long) = localChatDataSource.deleteMessagesByChatId(chatId)

    // The image chats' view model (TextToImageViewModel) reaches the chats through these names.
    /** The chats store: selecting a chat starts its conversation over. */
    val chatRepository get() = this

    /**
     * Selecting a chat empties it, like clearChat.
     */
    suspend fun selectChat(chatId: Long) = clearChat(chatId)

    /** An image chat opens with its welcome row, which the screen draws: no message is stored for it. */
    suspend fun createInitialMessage(chatType: ChatType): Long? = null

    /** Every chat of [chatType] goes. */
    suspend fun clearChats(chatType: ChatType) = chatLoadingStore.deleteChatsByChatType(chatType)

    /**
     * Null when the chat has no logo form.
     */
    suspend fun generateLogo(chatId: Long, featureName: FeatureName) = sendLogo(chatId, featureName)

    /**
     * Null when the chat has no tattoo form.
     */
    suspend fun generateTattoo(chatId: Long, featureName: FeatureName) = sendTattoo(chatId, featureName)

    /** A text-to-image request: [message]'s text is the prompt; every plan asks the same way. */
    suspend fun generateImage(chatId: Long, message: unnamed.OutgoingMessage, userPlan: PremiumStatus, featureName: FeatureName) =
        generateImage(chatId, message.text, featureName)

    /** An edit of an image of the chat, asked for in that chat's kind. */
    suspend fun editImage(chatId: Long, message: unnamed.OutgoingMessage, data: EditImageData, userPlan: PremiumStatus, featureName: FeatureName) =
        editImageById(chatId, chatLoadingStore.getChatById(chatId)?.chatType ?: ChatType.TEXT_TO_IMAGE, data, featureName)

    /** The text-to-image chat was opened: its chat becomes the one opened last. */
    suspend fun onTextToImageOpened() {
        // Does nothing when no text-to-image chat exists yet.
        chatLoadingStore.getLastActiveChatIdByChatType(ChatType.TEXT_TO_IMAGE)?.let { chatLoadingStore.updateLastTimeOpenedById(it, System.currentTimeMillis()) }
    }

    /** The image chats left loading when the app last closed are loading no more. */
    suspend fun refresh() {
        // Only the last active chat of each image type is checked.
        for (type in listOf(ChatType.TEXT_TO_IMAGE, ChatType.LOGO, ChatType.TATTOO)) {
            val chatId = chatLoadingStore.getLastActiveChatIdByChatType(type) ?: continue
            // A chat whose mutex is held is still generating and keeps its state. A chat with no
            // mutex yet, for which the lookup gives null, is reset like an unlocked one.
            if (chatLocks[chatId]?.isLocked != true) chatLoadingStore.updateChatLoadingState(chatId, ChatLoadingState.None)
        }
    }

    /**
     * Declared after chatDelegate but read only inside generateImage, which runs after
     * construction.
     */
    private val settingsRepository: TextToImageSettingsRepository = imageGenerator
}
