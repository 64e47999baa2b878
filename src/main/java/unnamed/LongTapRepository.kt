package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Reads message text aloud (the long-tap sheet's "listen" option and the message voice button).
 * [state] is true while text is being read.
 */
interface LongTapRepository {
    val state: StateFlow<Boolean>

    fun play(text: String)

    fun stop()
}

/**
 * [LongTapRepository] on the platform's TextToSpeech. The app state manager creates [tts] when
 * MainActivity starts and releases and shuts it down when it stops; [play] creates one itself when
 * none is there. Text asked for before the engine is ready is read once it is.
 */
class TextToSpeechManager(@JvmField val context: Context) : LongTapRepository, TextToSpeech.OnInitListener {
    @JvmField
    var tts: TextToSpeech? = null

    @JvmField
    var utteranceListener: UtteranceProgressListener? = null

    private val speaking = MutableStateFlow(false)
    override val state: StateFlow<Boolean> = speaking.asStateFlow()

    private var ready = false
    private var pending: String? = null
    private var failed = false

    override fun onInit(status: Int) {
        ready = status == TextToSpeech.SUCCESS
        failed = !ready
        val engine = tts ?: return
        val listener = object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                speaking.value = true
            }

            override fun onDone(utteranceId: String?) {
                speaking.value = false
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                speaking.value = false
            }
        }
        utteranceListener = listener
        engine.setOnUtteranceProgressListener(listener)
        pending?.let { text ->
            pending = null
            if (ready) speak(engine, text) else speaking.value = false
        }
    }

    override fun play(text: String) {
        speaking.value = true
        val engine = tts
        if (engine != null && ready) {
            speak(engine, text)
        } else if (engine != null && failed) {
            speaking.value = false
        } else {
            pending = text
            if (engine == null) tts = TextToSpeech(context, this)
        }
    }

    override fun stop() {
        pending = null
        tts?.stop()
        speaking.value = false
    }

    /** Stops reading; the engine itself is shut down by its owner. */
    fun release() {
        stop()
        ready = false
        failed = false
    }

    private fun speak(engine: TextToSpeech, text: String) {
        engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, "message")
    }
}
