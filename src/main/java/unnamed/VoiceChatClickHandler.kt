package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.VoiceChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.VoiceChatEvent

class VoiceChatClickHandler(
    val fragment: VoiceChatFragment,
    val action: Int
) : () -> Unit {
    /**
     * Action 0 emits CLOSE_CLICKED before navigating up. If there is no nav controller, navigation
     * is skipped. Action 1 starts listening only from an idle or failed state, so taps during
     * other states do nothing. Any other action opens the voice selector.
     */
    override fun invoke() {
        when (action) {
            0 -> {
                fragment.viewModel.events.tryEmit(VoiceChatEvent.CLOSE_CLICKED)
                val navigation = findNavController(fragment)
                navigation?.navigateUp()
            }
            1 -> {
                val interactor = fragment.viewModel.interactor
                val state = interactor.mutableUiState
                if (state.value == IdleUiState || state.value is ErrorState) {
                    interactor.restartLongDelay()
                }
            }
            else -> fragment.openVoiceSelector(true)
        }
    }
}

/** The voice chat screen's click actions under the name the screen uses. */
typealias VoiceChatClickAction = VoiceChatClickHandler
