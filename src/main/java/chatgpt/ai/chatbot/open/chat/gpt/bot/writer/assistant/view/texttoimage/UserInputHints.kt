package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage

import android.widget.EditText
import android.widget.TextView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentCoreChatBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View
import unnamed.ChatInputState
import unnamed.KeyboardUiState
import unnamed.KeyboardVisible

/** The chat screen's input, as the text-to-image screen names it. */
val CoreChatFragment<*>.inputView: UserInputV2View
    get() = binding.userInputV2View

/** Sets the input's placeholder text. */
fun UserInputV2View.setHintCompact(text: String) {
    findViewById<TextView>(R.id.new_input_view)?.hint = text
}

/** The attach button opens the text recognition camera in the image chats (its start icon's action, OCR). */
fun UserInputV2View.setAttachButtonClickListener(listener: () -> Unit) = setOnOcrClickListener(listener)

/** While images are made, the input offers to stop instead of to send. */
fun UserInputV2View.setLoading(isLoading: Boolean) = setStopButtonVisibility(isLoading)

/** The input side of the chat screen, as the image chat names it. */
val CoreChatFragment<*>.interactor: ChatInputInteractor
    get() = ChatInputInteractor(this)

/** The input, under the name the image chat gives it. */
val FragmentCoreChatBinding.userInput: UserInputV2View
    get() = userInputV2View

/** The input's text field, under the name the image chat gives it. */
val FragmentCoreChatBinding.chatInputEditText: EditText
    get() = userInputV2View.findViewById(R.id.new_input_view)

/** Applies the input's state as the chat set it up: its hint, and stop while an answer is made; null until set up. */
fun UserInputV2View.setInputState(state: ChatInputState?) {
    state ?: return
    state.hint?.let { setHintCompact(it) }
    setStopButtonVisibility(state.isGenerating)
}

/** The keyboard went up or down. */
fun UserInputV2View.onKeyboardEvent(event: KeyboardUiState) = setIsKeyboardVisible(event is KeyboardVisible)
