/*
 * Classifies the input as empty, valid or invalid, and publishes the result.
 */
package pkg.input

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.SummarizationInputState
import kotlinx.coroutines.flow.update
import summarize.UrlSummarizationInputViewModel

internal fun UrlSummarizationInputViewModel.validateUrl(url: String) {
    // Only untrimmed empty text is EMPTY; "  " is trimmed before matching and is therefore
    // INVALID, while "example.com" is VALID.
    val type = if (url.isEmpty()) SummarizationInputState.EMPTY
    else if (Regex("^(https?:\\/\\/)?[-\\w@:%.+~#=]{2,256}\\.[a-z]{2,6}(/[-\\w@:%+.~#?&/=]*)?\$").containsMatchIn(url.trim())) SummarizationInputState.VALID
    else SummarizationInputState.INVALID
    isUrlValid.update { type == SummarizationInputState.VALID }
    inputState.value = type
}
