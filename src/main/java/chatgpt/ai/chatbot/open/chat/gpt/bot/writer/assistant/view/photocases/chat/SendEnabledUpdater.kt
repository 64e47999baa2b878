/*
 * Enables sending for every photo-cases type except RoastPrompt, ImageContent and
 * MultipleImageContent, and stores the result in _sendEnabled.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType

private suspend fun PhotoCasesChatViewModel.updateSendEnabled() {
    val modeType = getPhotoCasesType()
    _sendEnabled.value = modeType != PhotoCasesType.RoastPrompt
        && modeType != PhotoCasesType.ImageContent
        && modeType != PhotoCasesType.MultipleImageContent
}
