/*
 * A user-built assistant configuration holding the chosen avatar, color, behaviour and
 * relationship, along with the system message, list index and a delete flag. A custom assistant is
 * never hidden or read-only. The companion copy builds a new instance that differs only in its
 * function scopes.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistBehaviour
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistRelationship

data class CustomAssistant(
    override val id: String,
    override val title: String,
    val avatar: CustomAssistAvatar,
    val color: CustomAssistColor,
    val behaviour: CustomAssistBehaviour,
    val relationship: CustomAssistRelationship,
    override val systemMessage: String,
    val index: Int,
    val isDelete: Boolean,
    override val functionScopes: AssistantScopes = AssistantScopes.DEFAULT,
) : AssistantConfig() {
    override val isHidden = false
    override val isReadOnly = false

    companion object {
        /**
         * Every field is copied from the given assistant except functionScopes, which is replaced
         * by the scopes argument.
         */
        fun copy(
            assistant: CustomAssistant,
            scopes: AssistantScopes,
        ): CustomAssistant {
            return CustomAssistant(
                id = assistant.id,
                title = assistant.title,
                avatar = assistant.avatar,
                color = assistant.color,
                behaviour = assistant.behaviour,
                relationship = assistant.relationship,
                systemMessage = assistant.systemMessage,
                index = assistant.index,
                isDelete = assistant.isDelete,
                functionScopes = scopes
            )
        }
    }
}
