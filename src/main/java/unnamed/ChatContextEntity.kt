package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel

/**
 * What a chat question is sent with (ChatRemoteDatasource.sendQuestion): the messages of the conversation the
 * answer takes into account and, for a chat kept in the server's history, the ids it is kept under.
 */
data class ChatContextEntity(
    val messages: List<ChatMessage>,
    val addToHistory: Boolean = false,
    val assistant: AssistantConfig? = null,
    val params: ChatRequestParams? = null,
    val userMessageId: String? = null,
    val answerId: String? = null,
    val remoteId: String? = null,
    val conversationId: String? = null,
)

/** The screens a chat request can come from; the key names the screen's model in a request without a chat session. */
enum class ScreenType(val info: ScreenInfo) {
    CHAT(ScreenInfo(GptModel.GPT_4_OMNI_MINI.modelName)),
}

data class ScreenInfo(val key: String)

/** The text of a chat's parameters (a logo's company, specialization, colour and style) that a request carries. */
object ChatParamsFormatter {
    fun format(params: ChatRequestParams?): String? =
        params?.let { "${it.company}, ${it.specialization}, ${it.color}, ${it.style}" }

    fun formatWithAssistant(params: ChatRequestParams?, assistant: AssistantConfig?): String? =
        listOfNotNull(assistant?.title, format(params)).joinToString(". ").ifEmpty { null }
}

/** The assistant's part of a request's context: its instructions. */
object BannerContextMapper {
    fun map(assistant: AssistantConfig): String = assistant.systemMessage
}
