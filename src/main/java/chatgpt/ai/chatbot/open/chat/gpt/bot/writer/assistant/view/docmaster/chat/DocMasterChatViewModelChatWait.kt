/*
 * Exposes resetConversation as a suspend extension on the chat view model.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat

internal suspend fun DocMasterChatViewModel.awaitChatReset() {
    resetConversation()
}
