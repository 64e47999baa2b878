package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** Who a user-made assistant is to the user; [key] is the word the system instruction and history use. */
enum class CustomAssistRelationship(val key: String) {
    Friend("friend"),
    Girlfriend("girlfriend"),
    Boyfriend("boyfriend"),
    Wife("wife"),
    Husband("husband"),
    Sister("sister"),
    Brother("brother"),
    Stranger("stranger"),
}
