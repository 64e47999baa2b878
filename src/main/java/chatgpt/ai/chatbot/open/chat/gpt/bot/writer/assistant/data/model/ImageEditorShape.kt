/*
 * Serializable image editor shape; its coordinate elements must also be Serializable for Java
 * serialization to succeed.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import java.io.Serializable

data class ImageEditorShape(
    val shapeCoordinates: ArrayList<Any>,
    val shapeSize: Float,
    val isEraseMode: Boolean
) : Serializable
