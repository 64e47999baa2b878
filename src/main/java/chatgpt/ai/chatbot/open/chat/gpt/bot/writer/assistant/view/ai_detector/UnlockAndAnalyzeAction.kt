/*
 * Sends ShowPurchase through the action channel, suspending while the channel cannot accept it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import unnamed.ShowPurchase

internal suspend fun AiDetectorViewModel.unlockAndAnalyzeAction() {
    actionChannel.send(ShowPurchase)
}
