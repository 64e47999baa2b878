package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** Kind of a storytelling message; the old ChatMessageStorytellingMetaDb.type kept its ordinal. */
enum class StorytellingMessageTypeDb {
    ANSWER_DEFAULT, PROMPT_MESSAGE, STORY_TITLE, STORY_CHAPTER,
}
