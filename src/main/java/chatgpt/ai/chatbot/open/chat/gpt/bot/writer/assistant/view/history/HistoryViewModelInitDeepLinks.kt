/*
 * Opens the chat named by a deep link's uid, and returns silently if the uid is null or no chat
 * matches it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import repository.DeepLinkArgs

internal suspend fun HistoryViewModel.initDeepLinks(deepLink: DeepLinkArgs) {
    val chatUid = deepLink.uid ?: return
    val session = chatRepository.findChat(chatUid) ?: return
    setChatSession(session.id)
}
