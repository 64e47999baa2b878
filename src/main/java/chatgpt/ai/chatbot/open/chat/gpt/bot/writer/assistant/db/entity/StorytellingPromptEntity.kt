package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** A row of StorytellingPromptDb: the story prompts' JSON text. */
data class StorytellingPromptEntity(
    val id: Int,
    val jsonData: String,
)
