package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.IncognitoDeleteTrigger

/**
 * User tapped Delete in the clear popup. A manual toggle resets the conversation; a discover
 * request sends the pending discover message if there is one, otherwise it resets the
 * conversation as well.
 */
suspend fun ChatViewModel.onIncognitoClearConfirmed(trigger: IncognitoDeleteTrigger) {
    when (trigger) {
        IncognitoDeleteTrigger.ManualToggle -> {
            resetConversation()
        }
        IncognitoDeleteTrigger.DiscoverRequest -> {
            val pending = pendingDiscoverMessage
            // Cleared before sending, so a later DiscoverRequest confirm finds null and resets
            // instead of sending it again.
            pendingDiscoverMessage = null
            if (pending != null) {
                sendMessageFromDiscover(pending)
            } else {
                resetConversation()
            }
        }
    }
}
