package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone
import io.socket.emitter.Emitter
import timber.log.Timber

/**
 * The voice socket's "connect" (mode 0) and "error" (mode 1) handlers. Once connected, the
 * session is set up with the request the server answers in ([VoiceRequestBuilder.buildVoiceRequest]:
 * model, tools, voice, the user's token) and the status carries the socket's id; an error from the
 * server fails the connection.
 */
class VoiceSocketCallback(
    private val manager: VoiceChatManager,
    private val tone: VoiceTone,
    private val mode: Int,
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val socket = manager.socket ?: return
        when (mode) {
            0 -> {
                Timber.tag("v2v").d("Voice socket connected")
                socket.emit("init", manager.credentials.buildVoiceRequest(tone))
                manager.connectionState.value = ConnectedStatus(socket.id())
            }
            else -> {
                Timber.tag("v2v").w("Voice socket error %s", args.firstOrNull())
                manager.connectionState.value = FailedStatus
            }
        }
    }
}
