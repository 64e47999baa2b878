/*
 * Immutable chat message model that takes every ChatMessageUi property from its constructor, with
 * equality and copy generated by the data class.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType

data class DocMasterFileMessageUi(
    override val id: Long,
    override val isAnswer: Boolean,
    override val text: String,
    override val files: List<Any>,
    override val notSent: Boolean,
    override val chipActions: ArrayList<Any>,
    override val chatMessageType: ChatMessageType,
) : ChatMessageUi
