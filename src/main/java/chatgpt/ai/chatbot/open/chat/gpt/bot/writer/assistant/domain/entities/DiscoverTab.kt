package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities

/** The discover screen's tabs, in the order a when over their ordinal expects. */
enum class DiscoverTab { Agents, AiPhoto, PromptsAll }
