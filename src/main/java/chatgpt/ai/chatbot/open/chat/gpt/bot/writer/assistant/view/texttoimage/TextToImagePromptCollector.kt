/*
 * Each emitted Unit makes the collector fetch pre-filled text from the fragment's view model, put
 * it in the chat input field and then show the keyboard there.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage

import kotlinx.coroutines.flow.FlowCollector
import views.showKeyboard

class TextToImagePromptCollector(private val fragment: TextToImageChatFragment) :
    FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        fetchAndSetText()
    }

    private suspend fun fetchAndSetText() {
        val inputView = fragment.binding.chatInputEditText
        val text = fragment.viewModel.getPreFilledInputText()
        inputView.setText(text)
        fragment.binding.chatInputEditText.showKeyboard()
    }
}
