/*
 * Returns the held message unchanged, with the same suspend invoke shape as the sync block.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import unnamed.ChatRemoteMessage

internal class DeepSearchTaskPassthroughBlock(
    private val task: ChatRemoteMessage,
) {
    suspend operator fun invoke(): ChatRemoteMessage = task
}
