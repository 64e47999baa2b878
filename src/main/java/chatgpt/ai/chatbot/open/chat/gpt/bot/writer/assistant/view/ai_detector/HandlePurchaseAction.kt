/*
 * Resumes the action that was pending before a purchase: a file upload reopens the picker, text
 * analysis reruns analyzeText, and null does nothing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel.PendingAction
import unnamed.OpenFilePicker

internal suspend fun AiDetectorViewModel.handlePurchaseAction(action: PendingAction?) {
    when (action) {
        PendingAction.UPLOAD_FILE -> actionChannel.send(OpenFilePicker)
        PendingAction.ANALYZE_TEXT -> analyzeText()
        null -> Unit
    }
}
