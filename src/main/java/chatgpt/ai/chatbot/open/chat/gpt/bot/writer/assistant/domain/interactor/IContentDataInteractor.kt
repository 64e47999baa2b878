package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

/** The CMS content interactor's states. */
interface IContentDataInteractor {
    enum class ContentUpdateState { NEED_LOAD, COMPLETE }
}
