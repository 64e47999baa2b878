package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** The tool steps an answer runs through (stored as FunctionScopeStateDb rows, type by FunctionScopeStateTypeDb). */
object FunctionScopeState {
    enum class FunctionScopeStateType {
        WEB_SEARCH, IMAGE_GENERATE, HTML_BUILDER, MEMORY_UPDATE, UNKNOWN,
    }
}
