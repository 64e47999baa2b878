/*
 * Data class implementing FileMessage by holding every property it overrides: id, text, files,
 * chip actions, several flags and the message type.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType

internal data class ChatFileMessageUi(
    override val id: Long,
    override val isAnswer: Boolean,
    override val text: String,
    override val files: List<ChatMessageFile>,
    override val notSent: Boolean,
    override val chipActions: ArrayList<ChatFileMessageChipAction>,
    override val chatMessageType: ChatMessageType,
    override val isIncognitoChat: Boolean,
) : FileMessage
