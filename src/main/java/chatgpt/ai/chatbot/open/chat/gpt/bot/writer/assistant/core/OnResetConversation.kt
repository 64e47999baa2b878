/*
 * Sets the conversation state to false, then starts a new conversation.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

internal suspend fun CoreChatViewModel.onResetConversation() {
    conversationState.value = false
    startNewConversation()
}
