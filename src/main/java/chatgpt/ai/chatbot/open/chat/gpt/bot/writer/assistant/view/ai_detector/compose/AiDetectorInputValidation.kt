/*
 * Calls onValid only when validate() returns true.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose

import unnamed.InputValidator

suspend fun InputValidator.runIfValid(
    onValid: () -> Unit
) {
    if (validate()) {
        onValid()
    }
}
