package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import unnamed.ReturnFromLimitDialog
import unnamed.ViewEvent

/**
 * Sends ReturnFromLimitDialog, the same event the tap handler emits when no popup is needed.
 */
suspend fun DiscoverViewModel.onAiPhotoReturnFromLimitDialog() {
    eventChannel.send(ViewEvent(ReturnFromLimitDialog))
}
