/*
 * Sends OpenFilePicker through the action channel, suspending while the channel cannot accept it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import unnamed.OpenFilePicker

private suspend fun AiDetectorViewModel.emitUploadFileClick() {
    actionChannel.send(OpenFilePicker)
}
