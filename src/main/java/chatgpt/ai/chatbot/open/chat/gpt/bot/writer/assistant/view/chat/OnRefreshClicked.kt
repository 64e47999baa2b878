package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.IncognitoDeleteTrigger

/**
 * Handles the refresh button. In incognito mode with messages on screen the user is asked to
 * delete them first; otherwise the chat is refreshed right away.
 */
suspend fun ChatViewModel.onRefreshClicked() {
    // False outside incognito, so chatHasMessages is only queried in incognito mode.
    val hasMessages = incognitoMode.value && chatHasMessages()
    if (!hasMessages) {
        invokeSuperRefresh()
        return
    }
    // Reuses the ManualToggle trigger, so confirming resets the conversation.
    promptIncognitoDelete(IncognitoDeleteTrigger.ManualToggle)
}
