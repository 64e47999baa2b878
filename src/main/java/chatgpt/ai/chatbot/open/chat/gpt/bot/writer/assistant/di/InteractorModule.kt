package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.AppStartBannerInteractor
import org.koin.dsl.module

/** The domain's interactors, one shared instance each (ServiceFactory's singles 3-14). */
val interactorModule = module {
    single { AppStartBannerInteractor(get(), get(), get(), get()) }
}
