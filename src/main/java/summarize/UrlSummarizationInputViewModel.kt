package summarize

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.SummarizationInputState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pkg.input.validateUrl

/**
 * The link input of the URL summary: each edit is checked as a link (pkg.input.validateUrl), the
 * send button is enabled only for a valid one, and sending asks the screen to open the summary, or
 * the limits banner for a free user without requests left.
 */
class UrlSummarizationInputViewModel(private val userInfoRepository: UserInfoRepository) : ViewModel() {
    val inputState = MutableStateFlow(SummarizationInputState.EMPTY)
    val isUrlValid = MutableStateFlow(false)

    val urlInputState: StateFlow<SummarizationInputState> = inputState
    val isSendButtonEnabled: StateFlow<Boolean> = isUrlValid

    /** Text the screen puts into the field. */
    val urlText = MutableSharedFlow<String>()
    val limitReached = MutableSharedFlow<Unit>()
    val summarizeEvents = MutableSharedFlow<Unit>()

    fun onInputChange(text: String?) = validateUrl(text.orEmpty())

    fun onSendButtonCLicked() {
        viewModelScope.launch {
            if (userInfoRepository.hasAccess) summarizeEvents.emit(Unit) else limitReached.emit(Unit)
        }
    }
}
