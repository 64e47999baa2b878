package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import android.widget.EditText
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId

/** The text typed in the input bar. */
fun UserInputV2View.getText(): String = findViewById<EditText>(R.id.new_input_view)?.text?.toString().orEmpty()

/** Opens the chat tab of the main screen's tab host (its chat screen sends the pending message). */
fun androidx.fragment.app.Fragment.openChatTab() {
    findNavControllerOrNull()?.navigateToId(R.id.action_to_superchat)
}
