package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import android.widget.EditText
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import androidx.navigation.NavHostController

/** The text typed in the input bar. */
fun UserInputV2View.getText(): String = findViewById<EditText>(R.id.new_input_view)?.text?.toString().orEmpty()

/** Opens the chat tab of the main screen's tab host as its tab bar does (its chat screen sends the pending message). */
fun androidx.fragment.app.Fragment.openChatTab() {
    MainFragment.navigateToTab(findNavControllerOrNull() as? NavHostController, MainFragmentTab.CHAT)
}
