package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants

/** One of the assistants list view model's jobs. */
interface Action {
    suspend operator fun invoke()
}
