package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model

/** Whether the model may call the listed function scopes: never, by its own choice, or always. */
enum class FunctionUse(val id: String) {
    NONE("none"),
    AUTO("auto"),
    REQUIRED("required"),
}
