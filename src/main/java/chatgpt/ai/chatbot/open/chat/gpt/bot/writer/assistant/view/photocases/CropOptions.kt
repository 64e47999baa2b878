/*
 * Holds four integer crop edges as a Serializable value with data-class equality.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases

import java.io.Serializable

data class CropOptions(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
) : Serializable
