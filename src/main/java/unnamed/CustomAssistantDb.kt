package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistAvatarDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistBehaviourDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistColorDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.CustomAssistRelationshipDb

/**
 * A row of CustomAssistantDb (id, avatar, behavior, relationship, color, prompt, index, isDelete):
 * a user-made assistant. A deleted one keeps its row with isDeleted set.
 */
data class CustomAssistantDb(
    val id: String,
    val avatar: CustomAssistAvatarDb,
    val behaviour: CustomAssistBehaviourDb,
    val relationship: CustomAssistRelationshipDb,
    val color: CustomAssistColorDb,
    val systemMessage: String,
    val index: Int,
    val isDeleted: Boolean,
)
