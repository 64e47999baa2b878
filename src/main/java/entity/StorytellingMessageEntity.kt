package entity

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.StorytellingMessageTypeDb

/**
 * A row of StorytellingMessageDb: the story part of the ChatMessageDb row with the same id (its
 * kind, and a part's title and subtitle; empty for prompts and plain answers).
 */
data class StorytellingMessageEntity(
    val id: Long,
    val type: StorytellingMessageTypeDb,
    val partTitle: String,
    val partSubtitle: String,
)
