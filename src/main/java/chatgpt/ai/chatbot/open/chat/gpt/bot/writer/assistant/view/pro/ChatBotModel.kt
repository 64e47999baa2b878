/*
 * Holds a single model string in a Serializable data class that is compared by value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro

import java.io.Serializable

data class ChatBotModel(
    val model: String
) : Serializable
