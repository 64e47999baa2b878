package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

/** The discover layout and features, as the discover home names them. */
typealias DiscoverInteractor = GeniusDiscoverInteractor
