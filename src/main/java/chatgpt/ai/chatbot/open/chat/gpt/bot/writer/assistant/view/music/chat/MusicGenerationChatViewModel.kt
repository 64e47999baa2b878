package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusGenerateMusicRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.CreditsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusAudioManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AnalyticsClient
import unnamed.ScreenShowEvent

/**
 * The music chat of one generated track ([currentId] is its chat): the request as the user made
 * it, then the track, which plays, can be shared or saved to the device's music. Free users see
 * the premium plate and their credits.
 */
internal class MusicGenerationChatViewModel(
    val currentId: Long,
    val repository: GeniusGenerateMusicRepository,
    private val audioManager: GeniusAudioManager,
    creditsSource: CreditsLocalDatasource,
    premiumManager: GeniusPremiumManager,
    val analytics: AnalyticsClient,
    private val chatInteractor: ChatInteractor,
    private val chats: ChatsLocalDatasource,
    val notifier: Context,
) : ViewModel() {

    /** The chat's rows: the request, then the track once it is downloaded. */
    val chatItems = MutableStateFlow<List<Item>>(emptyList())

    val credits = creditsSource.getCreditsFlow().filterNotNull()

    /** The premium plate shows for free users. */
    val proPlateState = premiumManager.isPremiumFlow.map { !it }

    val closeEvents = MutableSharedFlow<Unit>()

    /** Messages for the bar at the bottom (string resources). */
    val messages = MutableSharedFlow<Int>(extraBufferCapacity = 4)

    /** The open from the notification is tracked once per chat. */
    val notificationTracked = AtomicBoolean(false)

    private var player: MediaPlayer? = null
    private var audioPath: String? = null

    init {
        viewModelScope.launch { chatItems.value = load() }
    }

    private suspend fun load(): List<Item> = repository.getMusicGenerationMessagesBySessionId(currentId).mapNotNull { message ->
        when {
            !message.isAnswer -> Item.TextItem(message.id, message.promptRequest)
            // The style is stored as its localized name.
            message.audioPath.isNotEmpty() -> Item.AudioItem(
                message.id,
                message.promptRequest,
                Genre.entries.firstOrNull { notifier.getString(it.titleRes) == message.musicStyle }?.titleRes ?: R.string.music_genre_none,
                message.duration,
                message.audioPath,
            )
            else -> null
        }
    }

    fun onItemClick(item: Item) = Unit

    /** The track's audio, ready to play. */
    fun initPlayer(audioUrl: String) {
        audioPath = audioUrl
    }

    fun onPlayPauseClick(item: Item) {
        val path = (item as? Item.AudioItem)?.audioUrl ?: audioPath ?: return
        val current = player
        if (current != null && current.isPlaying) {
            current.pause()
            return
        }
        player = (current ?: MediaPlayer().apply {
            setDataSource(path)
            prepare()
        }).also { it.start() }
    }

    fun onShareClick(item: Item) {
        analytics.trackIfConsented(ScreenShowEvent("music_shared", false))
    }

    fun onDownloadClick() {
        val path = audioPath ?: return
        saveAudio(path)
    }

    /** The track is copied to the device's music. */
    fun saveAudio(audioPath: String) {
        viewModelScope.launch {
            audioManager.saveAudioToDevice(audioPath)
            messages.emit(R.string.music_generation_saved)
        }
    }

    /** Leaving the chat stops the track. */
    fun closeChat() {
        player?.release()
        player = null
    }

    suspend fun isPinned(): Boolean = chats.getChatById(currentId)?.isPinned == true

    /** The history menu's pin: pins or unpins the chat and says which. */
    fun launchTogglePinHistory(historyId: Long) = viewModelScope.launch {
        chatInteractor.togglePin(historyId).onSuccess {
            messages.emit(if (it) R.string.history_pinned_message else R.string.history_unpinned_message)
        }
    }

    fun trackGenerationFromNotification() {
        analytics.trackIfConsented(ScreenShowEvent("music_generation_opened_from_notification", false))
    }

    override fun onCleared() = closeChat()
}
