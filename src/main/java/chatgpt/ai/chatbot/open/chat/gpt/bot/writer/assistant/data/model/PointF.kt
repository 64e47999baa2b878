/*
 * Immutable float x/y point that implements java.io.Serializable so it can be serialized.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

import java.io.Serializable

data class PointF(
    val x: Float,
    val y: Float,
) : Serializable
