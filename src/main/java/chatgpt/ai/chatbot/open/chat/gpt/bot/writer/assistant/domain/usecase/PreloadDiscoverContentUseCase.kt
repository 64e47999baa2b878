package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor

/** Whether the discover content (the CMS content the layout's models wait on) is up to date. */
class PreloadDiscoverContentUseCase(private val interactor: GeniusDiscoverInteractor) {
    operator fun invoke() = interactor.waitUpdateContent()
}
