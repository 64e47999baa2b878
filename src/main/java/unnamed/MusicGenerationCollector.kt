/*
 * Reacts to values emitted from a flow for a MusicGenerationChatFragment, with kind fixed at
 * construction choosing the handler. On the music path, FILE_NOT_FOUND opens an anchored error
 * alert. On the pin path, a PinChatState navigates to PinChatDirection for the current chat. A
 * handled value yields Unit, and anything else goes to UnexpectedValueReporter and yields null.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.MusicGenerationChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.SetupDataCallback

internal class MusicGenerationCollector(
    private val fragment: MusicGenerationChatFragment,
    private val kind: Int
) : ValueEmitter {
    // kind 0 handles music generation events, any other kind handles pin-chat states
    override fun emit(value: Any?, continuation: Continuation2): Any? {
        when (kind) {
            0 -> {
                // The nullable cast lets null through to the report branch, but a non-null value
                // of another type throws ClassCastException.
                val state = value as MusicGenerationEvent?
                return if (state == MusicGenerationEvent.FILE_NOT_FOUND) {
                    // The alert has the error title and message and a single confirm button whose
                    // action wraps SetupDataCallback for this fragment. It is anchored to the
                    // fragment view and its binding root.
                    AlertDialogSpec(
                        R.string.feature_music_generation_error_title,
                        R.string.music_generation_file_not_found_error,
                        AlertDialogButton(
                            R.string.alert_got_it_button,
                            TaskFunction(SetupDataCallback(fragment), 28)
                        )
                    ).showAnchored(
                        fragment.view,
                        fragment.binding.root
                    )
                    Unit
                } else {
                    UnexpectedValueReporter.report()
                    null
                }
            }

            else -> {
                // A null value passes this cast but fails the is check below, so it is reported.
                val state = value as PinChatState?
                if (state is PinChatState) {
                    val navController = fragment.findNavController()
                    // With no nav controller, navigation is skipped silently, yet Unit is still
                    // returned.
                    if (navController != null) {
                        // The direction carries the chat id from the fragment args plus the pin
                        // flag from the received state.
                        navController.navigateToDirection(
                            PinChatDirection(
                                fragment.args.chatId,
                                state.isChatPinned
                            ),
                            null
                        )
                    }
                    return Unit
                } else {
                    UnexpectedValueReporter.report()
                    return null
                }
            }
        }
    }

}
