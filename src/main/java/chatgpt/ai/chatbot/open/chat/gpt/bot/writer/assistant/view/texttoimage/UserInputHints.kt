package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage

import android.widget.TextView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View

/** The chat screen's input, as the text-to-image screen names it. */
val CoreChatFragment<*>.inputView: UserInputV2View
    get() = binding.userInputV2View

/** Sets the input's placeholder text. */
fun UserInputV2View.setHintCompact(text: String) {
    findViewById<TextView>(R.id.new_input_view)?.hint = text
}

/** The attach button opens the text recognition camera in the image chats. */
fun UserInputV2View.setAttachButtonClickListener(listener: () -> Unit) = setOnAttachClickListener(listener)

/** While images are made, the input offers to stop instead of to send. */
fun UserInputV2View.setLoading(isLoading: Boolean) = setStopButtonVisibility(isLoading)
