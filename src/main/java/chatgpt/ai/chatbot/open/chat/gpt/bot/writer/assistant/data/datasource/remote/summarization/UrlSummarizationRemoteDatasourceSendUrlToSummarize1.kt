/*
 * Asks the datasource to send a URL for summarization, always passing null as the request DTO, and
 * returns its result.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.summarization

internal class UrlSummarizationRemoteDatasourceSendUrlToSummarize1(private val datasource: UrlSummarizationRemoteDatasource) {
    suspend operator fun invoke() =
        datasource.sendUrlToSummarize(
            urlSummarizationDto = null
        )
}
