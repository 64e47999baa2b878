package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

// Block passed by sendMessage; it does no work of its own.
internal class StorytellingInteractorSendMessage : suspend () -> Unit {

    /**
     * Returns at once, with no suspension and no side effect for awaiting callers.
     */
    override suspend fun invoke() {
    }
}
