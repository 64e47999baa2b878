package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate

/** The pro plate's state, as the discover home names it. */
typealias ObserveProplateUseCase = ProPlateUseCase
