/*
 * Calls onAction once and adds no suspension of its own.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose

suspend fun runAiDetectorAction(
    onAction: () -> Unit
) {
    onAction()
}
