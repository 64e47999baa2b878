/*
 * Serializable pair of a message id and an optional image position that defaults to null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model

import java.io.Serializable

data class EditImageDto(
    val messageId: Long,
    val imagePosition: Int? = null,
): Serializable
