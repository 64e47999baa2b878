/*
 * Decides after a full response whether the NewChat hint may be offered, then sends a ShowHint
 * event only if the hints coordinator grants it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.hints.HintId

import kotlinx.coroutines.flow.first

import unnamed.ShowHint

private suspend fun ChatViewModel.onFullResponseReceivedHints(isHdUpgrade: Boolean) {
    // Without the flag, the hint waits until at least two requests were made.
    val shouldShowHint = if (!isHdUpgrade) {
        // first() suspends until the request-count flow emits once. For example, a count of 1
        // makes the function return without requesting a hint.
        val requestsCount = chatRepository.value.observeMessagesRequestCount().first()
        requestsCount >= 2
    } else {
        true
    }
    if (!shouldShowHint) return
    val hints = hintsCoordinator.value
    if (hints.requestHint(HintId.NewChat)) {
        eventChannel.send(ShowHint(HintId.NewChat, hintSource()))
    }
}
