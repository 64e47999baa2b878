package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling

/**
 * A story prompt of the storytelling config: its title and the messages that start the story,
 * sent in their order.
 */
data class StorytellingPrompt(
    val id: Long,
    val title: String,
    val prompts: List<String>,
)
