/*
 * Requests the Switcher hint from the hints coordinator when the chat tab is shown, and sends a
 * ShowHint event only if the request is granted.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.hints.HintId

import unnamed.ShowHint

private suspend fun ChatViewModel.onChatTabShownHints() {
    val hints = hintsCoordinator.value
    if (hints.requestHint(HintId.Switcher)) {
        eventChannel.send(ShowHint(HintId.Switcher, hintSource()))
    }
}
