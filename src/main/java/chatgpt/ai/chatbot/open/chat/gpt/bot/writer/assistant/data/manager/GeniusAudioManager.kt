/*
 * Runs audio file work on Dispatchers.IO behind a directory setup that is launched once, at
 * construction. cacheAudio waits for that setup job before caching, so directory is assigned by
 * then; deleteAudioByPath and saveAudioToDevice do not wait for it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AudioFile

class GeniusAudioManager(
    val context: Context,
    scope: CoroutineScope,
) {

    /**
     * Set by the launched initAudioDirectory; the files are cached there.
     */
    lateinit var directory: File

    private val initJob: Job

    init {
        initJob = scope.launch(Dispatchers.IO) {
            initAudioDirectory()
        }
    }

    suspend fun cacheAudio(
        key: String?,
        audioResponseHolder: AudioFile,
    ): String {
        initJob.join()
        return withContext(Dispatchers.IO) {
            // A null key is passed on as the empty string.
            cacheAudioFile(key.orEmpty(), audioResponseHolder)
        }
    }

    suspend fun deleteAudioByPath(path: String?) {
        withContext(Dispatchers.IO) {
            deleteAudioFile(path.orEmpty())
        }
    }

    suspend fun saveAudioToDevice(path: String?) {
        withContext(Dispatchers.IO) {
            // A null path skips saving entirely, whereas deleteAudioByPath passes an empty string
            // on.
            path?.saveAudioToDevice(this@GeniusAudioManager)
        }
    }
}
