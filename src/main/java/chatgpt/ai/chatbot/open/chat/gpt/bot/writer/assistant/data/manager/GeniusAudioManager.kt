package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AudioResponseHolder
import unnamed.ConnectivityTracker

class GeniusAudioManager(
    private val context: Context,
    scope: CoroutineScope,
) : ConnectivityTracker {

    /**
     * Stays null until the launched initAudioDir finishes, so early callers can see null.
     */
    var audioDir: File? = null

    init {
        scope.launch(Dispatchers.IO) {
            initAudioDir()
        }
    }

    suspend fun cacheAudio(
        key: String?,
        audioResponseHolder: AudioResponseHolder,
    ): String {
        // File work runs on the IO dispatcher; the caller's context is restored on return.
        return withContext(Dispatchers.IO) {
            cacheAudioBody(key, audioResponseHolder)
        }
    }

    suspend fun deleteAudioByPath(path: String?) {
        withContext(Dispatchers.IO) {
            deleteAudioByPathBody(path)
        }
    }

    suspend fun saveAudioToDevice(path: String?) {
        withContext(Dispatchers.IO) {
            saveAudioToDeviceBody(
                path = path,
            )
        }
    }
}
