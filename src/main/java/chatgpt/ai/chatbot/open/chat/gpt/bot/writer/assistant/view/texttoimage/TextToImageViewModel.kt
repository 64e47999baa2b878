package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage

import androidx.lifecycle.viewModelScope

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTextToImageRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageLimitRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.getImageGenerationQuantity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.toImageMessageUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.StyleScreenFrom

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

import unnamed.ChatMessage
import unnamed.ChatMessage3
import unnamed.ChatRecord
import unnamed.ImageManager
import unnamed.ToImageLimitAction

class TextToImageViewModel(
    ttiType: TtiTypeNavArg,
    private val chatId: Long,
    private val settingsRepository: TextToImageSettingsRepository,
    private val chatInteractor: GeniusTextToImageRepository,
    private val imageStorage: ImageManager,
    private val imageLimits: ImageLimitRepository,
    private val imageLimitUsage: ImageLimitLocalDataSource,
) : CoreChatViewModel() {

    /**
     * Stays false until the chat stream runs its side effect. resetConversation sets it back to
     * false.
     */
    private var isSendAllowed = false

    /**
     * Each navigation type maps one-to-one onto a chat type.
     */
    val chatType: ChatType = when (ttiType) {
        TtiTypeNavArg.TEXT_TO_IMAGE -> ChatType.TEXT_TO_IMAGE
        TtiTypeNavArg.LOGO -> ChatType.LOGO
        TtiTypeNavArg.TATTOO -> ChatType.TATTOO
    }

    val streamingFlow = MutableStateFlow(false)

    /**
     * Builds the chat stream from the chat being shown and the chats observed for it. The middle
     * step sets isSendAllowed, so sending stays blocked until this stream runs.
     */
    private val chat = currentChatId.filterNotNull().flatMapLatest { id -> chatInteractor.observeChat(id) }

    private val isLogoOrTattoo: Boolean = chatType == ChatType.LOGO || chatType == ChatType.TATTOO

    /** The screen asks for the style sheet, from where it was asked. */
    val styleScreenEvents = MutableSharedFlow<StyleScreenFrom>(extraBufferCapacity = 1)

    /** The image tapped last: the details screen opens on it. */
    var mainImage: String? = null

    init {
        // The chat of the navigation arguments, or this kind's last one (a new one when there is
        // none), is the chat on screen.
        viewModelScope.launch {
            setCurrentChatId(if (chatId != -1L) chatId else chatInteractor.findOrCreateChatId(chatType))
        }
        // The rows follow the chat and its messages: each change maps them again.
        viewModelScope.launch {
            currentChatId.filterNotNull().flatMapLatest { id ->
                combine(chat, chatInteractor.observeMessages(id), isGenerating) { record, messages, generating ->
                    isSendAllowed = true
                    if (record == null) emptyList() else mapMessagesUi(record, messages, generating, PremiumStatus.FREE)
                }
            }.collect { setMessages(it.filterIsInstance<unnamed.ChatItem2>()) }
        }
    }

    private val eventsFlow = MutableSharedFlow<Any>()
    val eventFlowReadOnly = eventsFlow.asSharedFlow()

    /**
     * Only plain text-to-image chats keep a history. Logo and tattoo do not.
     */
    fun hasHistory(): Boolean =
        !isLogoOrTattoo

    /** Whether the input starts with the style hint: a style is always saved or defaulted. */
    suspend fun isStyleSelected(): Boolean = settingsRepository.observeStyles().first().idKey.isNotEmpty()

    override suspend fun resetConversation() {

        val chatInteractor = chatInteractor


        // Logo and tattoo chats only reselect the current chat. They create no initial message and
        // leave the sending and streaming flags untouched.
        if (isLogoOrTattoo) {
            val currentChatId = currentChatId.value
            if (currentChatId != null) {
                setCurrentChatId(currentChatId)
            }
            return
        }

        // Before starting over, further sends are blocked and streaming is raised. The chat
        // stream sets isSendAllowed again.
        isSendAllowed = false
        streamingFlow.value = true


        val existingChatId = currentChatId.value
        if (existingChatId != null) {
            chatInteractor.clearChat(existingChatId)
        }
        streamingFlow.value = false
    }

    override suspend fun sendMessage(
        requestBody: ChatMessage3,
        messageId: Boolean
    ) {
        val chatInteractor = chatInteractor
        // A free user who has used up the day's images gets the image-limit screen, not an answer.
        if (imageLimits.isLimitExceeded()) {
            emitEffect(ToImageLimitAction(-1))
            return
        }
        isGenerating.value = true
        try {
            val result = when (chatType) {
                ChatType.LOGO -> {
                    // Logo and tattoo suspend until the chat is known. The text-to-image branch
                    // instead reads the current value and returns without generating when it is
                    // null.
                    val chatIdValue = currentChatId.filterNotNull().first()
                    chatInteractor.sendLogo(chatIdValue, FeatureName.TEXT_TO_IMAGE)
                }
                ChatType.TATTOO -> {
                    val chatIdValue = currentChatId.filterNotNull().first()
                    chatInteractor.sendTattoo(chatIdValue, FeatureName.TEXT_TO_IMAGE)
                }
                else -> {
                    val chatIdValue = currentChatId.value ?: return
                    chatInteractor.generateImage(
                        chatIdValue,
                        requestBody.text,
                        featureName = FeatureName.TEXT_TO_IMAGE
                    ).onSuccess {
                        // Each image made counts towards the day's limit.
                        repeat(settingsRepository.getImageGenerationQuantity().first().count) { imageLimitUsage.increment() }
                    }
                }
            }
            result?.exceptionOrNull()?.let { throw it }
        } finally {
            // A cancelled request leaves the flag to whoever cancelled it; any other end clears it.
            isGenerating.value = false
        }
    }

    /** A regenerate under an image answer asks again with the prompt of that answer. */
    fun regenerate(messageId: Long) {
        viewModelScope.launch {
            val message = chatInteractor.getMessageById(messageId) ?: return@launch
            val prompt = message.firstImageAttachment()?.prompt ?: return@launch
            submitMessage(unnamed.NormalMessage(prompt), false)
        }
    }

    /** Shares the image file: the screen hands it to the system share sheet. */
    fun shareImage(params: Any) {
        val path = (params as unnamed.ImageParams).imageUrls.getOrNull(params.position.coerceAtLeast(0)) ?: return
        emitEffect(ShareImage(path))
    }

    /** Saves the image into the gallery and says so. */
    fun downloadImage(params: Any) {
        val path = (params as unnamed.ImageParams).imageUrls.getOrNull(params.position.coerceAtLeast(0)) ?: return
        viewModelScope.launch {
            val saved = imageStorage.saveImageToGallery(android.net.Uri.fromFile(java.io.File(path)), chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions(0, 0, 0, 0))
            emitEffect(ImageSaved(saved != null))
        }
    }

    fun onEditImageClick(params: Any) {
        val image = params as unnamed.ImageParams
        emitEffect(OpenEditImage(image.messageId, image.position.coerceAtLeast(0)))
    }

    fun editImage(
        requestBody: EditImageData
    ) {
        // Without a current chat id nothing is edited.
        val chatIdValue = currentChatId.value ?: return
        viewModelScope.launch {
            isGenerating.value = true
            try {
                chatInteractor.editImageById(
                    chatIdValue,
                    chatType,
                    requestBody,
                    FeatureName.TEXT_TO_IMAGE
                ).exceptionOrNull()?.let { if (it !is CancellationException) emitEffect(ChatError(unnamed.NormalMessage(requestBody.prompt), it)) }
            } finally {
                isGenerating.value = false
            }
        }
    }

    override fun stopStreaming() {
        super.stopStreaming()
        // stopStreaming is not suspending, so the emit is launched in viewModelScope.
        viewModelScope.launch { streamingFlow.emit(false) }
    }

    private suspend fun mapMessagesUi(
        messages: ChatRecord,
        items: List<ChatMessage>,
        isGenerating: Boolean,
        currentUserPlan: PremiumStatus,
    ): List<Any?> {
        val lastAnswer = items.lastOrNull { it.isAnswer }?.id
        return items.filter { !it.isHidden }.map { it.toImageMessageUi(it.id == lastAnswer && !isGenerating) }
    }

    /** The image file to share. */
    data class ShareImage(val path: String)

    /** Whether the image went into the gallery. */
    data class ImageSaved(val saved: Boolean)

    /** The edit screen for one image of an answer. */
    data class OpenEditImage(val messageId: Long, val position: Int)
}
