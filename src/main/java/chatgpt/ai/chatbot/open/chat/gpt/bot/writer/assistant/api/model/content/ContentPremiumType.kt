package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.content

import kotlinx.serialization.Serializable

/** Whether a CMS item is open to everyone or only to subscribers. */
@Serializable
enum class ContentPremiumType { Free, Premium }
