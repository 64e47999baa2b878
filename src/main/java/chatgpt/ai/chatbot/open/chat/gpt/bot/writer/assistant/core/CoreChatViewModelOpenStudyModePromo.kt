package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import J5.StudyModePromoEvent

/**
 * Emits the study mode promo event.
 */
private suspend fun CoreChatViewModel.openStudyModePromo(status: Boolean) {
    // status is passed into the event unchanged.
    uiEvents.emit(StudyModePromoEvent(status))
}
