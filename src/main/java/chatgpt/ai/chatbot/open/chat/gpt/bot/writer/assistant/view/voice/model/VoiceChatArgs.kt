/*
 * Serializable argument object carrying a nullable session id for voice chat.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.model

import java.io.Serializable

class VoiceChatArgs(val sessionId: Long?) : Serializable
