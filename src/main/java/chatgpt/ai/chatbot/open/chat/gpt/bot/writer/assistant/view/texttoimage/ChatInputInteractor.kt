package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImagePromptRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.koin.core.context.GlobalContext
import unnamed.InputPromptUi
import unnamed.KeyboardUiState

/** The input side of a chat screen as the image chat reads it: focus, keyboard, listed prompts, delivery reports. */
class ChatInputInteractor(private val fragment: CoreChatFragment<*>) {

    /** Whether the input's text field has focus, from now on. */
    val isInputFocused: Flow<Boolean> = callbackFlow {
        val field = fragment.inputView.findViewById<View>(R.id.new_input_view)
        trySend(field.hasFocus())
        field.setOnFocusChangeListener { _, hasFocus -> trySend(hasFocus) }
        awaitClose { field.onFocusChangeListener = null }
    }

    /** The keyboard going up or down. */
    val keyboardEvents: Flow<KeyboardUiState> = fragment.chatViewModel().keyboardObserver.value.keyboardState

    /** The prompts the empty input lists. */
    val inputPrompts: Flow<List<InputPromptUi>> = GlobalContext.get().get<ImagePromptRepository>().fullScreenPrompts()

    /** Reports an answer delivered; each chat kind's view model knows its own source. */
    fun trackDelivered(source: MessageDeliveredEvent.Source) = fragment.chatViewModel().trackMessageDelivered()
}
