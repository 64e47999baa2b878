package unnamed

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.VoiceChatFragment

class VoiceChatClickHandler(
    val fragment: VoiceChatFragment,
    val action: Int
) : (View) -> Unit {
    /**
     * Action 0 emits CLOSE_CLICKED before navigating up. If there is no nav controller, navigation
     * is skipped. Action 1 starts listening only from an idle or stopped state, so taps during
     * other states do nothing. Any other action opens the voice selector.
     */
    override fun invoke(v: View) {
        when (action) {
            0 -> {
                val sink = (fragment.viewModel.events as EventChannel).sink
                (sink as EventSinkImpl).emit(VoiceChatEvent.CLOSE_CLICKED)
                val navigation = findNavController(fragment)
                navigation?.navigateUp()
            }
            1 -> {
                val interactor = fragment.viewModel.interactor
                val state = interactor.state
                if (state.value == IdleVoiceState || state.value == StoppedVoiceState) {
                    interactor.speechRecognizer.setListening(true)
                }
            }
            else -> fragment.openVoiceSelector(true)
        }
    }
}
