package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams
import kotlinx.coroutines.launch
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.IncognitoDeleteTrigger
import unnamed.HintInfo
import unnamed.Prompt

/**
 * The main chat's callbacks picked by [index]: 0 an image rated, 1 the incognito chat's clearing confirmed
 * (with the trigger's name), 2 declined (the discover message waiting for it goes back into the input), 3 a
 * suggestion tapped (recorded as opened; a prompt is sent as a question, any other hint by its title).
 */
class ChatFragmentCallback(private val fragment: ChatFragment, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val viewModel = fragment.viewModel
        when (index) {
            0 -> viewModel.onRateImage(value as ListenerParams)
            1 -> viewModel.viewModelScope.launch { viewModel.onIncognitoClearConfirmed(IncognitoDeleteTrigger.valueOf(value as String)) }
            2 -> viewModel.pendingDiscoverMessage?.let { viewModel.viewModelScope.launch { viewModel.onIncognitoClearCancelled(it) } }
            else -> {
                (value as? HintInfo)?.let { viewModel.onSuggestionOpened(it.id) }
                when (value) {
                    is Prompt -> viewModel.onSendClick(value.userMessage.ifEmpty { value.title })
                    is HintInfo -> viewModel.onSendClick(value.title)
                }
            }
        }
    }
}
