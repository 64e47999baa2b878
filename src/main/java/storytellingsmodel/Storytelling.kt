package storytellingsmodel

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.StorytellingPrompt

/** A story of the storytellings list: a story prompt of the storytelling config (its id opens its chat). */
typealias Storytelling = StorytellingPrompt

/** The storytelling config's stories, in its order. */
data class StorytellingConfig(val items: List<Storytelling>)
