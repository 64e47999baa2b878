/*
 * Forwards the value of a share-intent deep link to the UI as a ShareIntentEvent on the event
 * channel.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

import unnamed.ShareIntentDeepLink
import unnamed.ShareIntentEvent

private suspend fun ChatViewModel.handleShareIntentDeepLinkEvent(request: ShareIntentDeepLink) {
    eventChannel.send(ShareIntentEvent(request.value))
}
