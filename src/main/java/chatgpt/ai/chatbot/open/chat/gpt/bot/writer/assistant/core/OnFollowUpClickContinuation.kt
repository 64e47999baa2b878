/*
 * On a follow-up tap, clears the current suggestions first, then signals followUpEvents with Unit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

internal class OnFollowUpClickContinuation(
    private val viewModel: CoreChatViewModel
) {
    public suspend fun invokeSuspend() {
        viewModel.clearSuggestions()
        viewModel.followUpEvents.emit(Unit)
    }
}
