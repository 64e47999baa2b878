/*
 * Suspending extension on TextToImageRepository that runs an empty suspend block, so calling it
 * has no effect.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain

internal suspend fun TextToImageRepository.sendMessage() {
    val action: suspend () -> Unit = {}
    action()
}
