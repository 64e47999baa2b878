/*
 * Suspending extension on PhotoCasesRepository that builds an empty suspend block and runs it, so
 * a call returns without any effect.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.PhotoCasesRepository

internal suspend fun PhotoCasesRepository.sendMessage() {
    val action: suspend () -> Unit = {}
    action()
}
