package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.BotChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.model.BotMessageUiMapper
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import unnamed.AmplitudeAnalytics
import unnamed.AnalyticsClient
import unnamed.AnalyticsEventLogger3
import unnamed.BotChatFragmentArgs

/**
 * The bot chat: its screen's view model, opened with the bot and its CMS model, and the bot's rows mapper; the
 * rest it is handed is the other parts' (the chat repository, the analytics, the bot lock check, the plan, the
 * message manager).
 */
val botChatModule = module {
    factory { BotMessageUiMapper(get(), get()) }
    viewModel { (args: BotChatFragmentArgs) ->
        BotChatViewModel(
            args.chatBotType, args.cmsModelId, get(), get(), get(), get(), get<AnalyticsEventLogger3>(), get<AnalyticsClient>() as AmplitudeAnalytics,
            get(), get(), get(),
        )
    }
}
