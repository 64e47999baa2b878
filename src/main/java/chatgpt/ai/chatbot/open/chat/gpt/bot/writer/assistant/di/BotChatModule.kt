package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.BotChatViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import unnamed.AmplitudeAnalytics
import unnamed.AnalyticsClient
import unnamed.TextRecognitionAnalytics
import unnamed.BotChatFragmentArgs

/**
 * The bot chat: its screen's view model, opened with the bot and its CMS model; what it is handed is the other
 * parts' (the chat repository, the analytics, the bot lock check, the bot's rows mapper, the plan, the message
 * manager).
 */
val botChatModule = module {
    viewModel { (args: BotChatFragmentArgs) ->
        BotChatViewModel(
            args.chatBotType, args.cmsModelId, get(), get(), get(), get(), get<TextRecognitionAnalytics>(), get<AnalyticsClient>() as AmplitudeAnalytics,
            get(), get(), get(),
        )
    }
}
