package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.GeniusUpdateUserInfoUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.IsMemoryRestrictedGeoUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.UpdateUserInfoUseCase
import org.koin.dsl.bind
import org.koin.dsl.module

/** The domain's use cases: each screen gets a new one (DependencyModule case 7's DefinitionFactory2 factories). */
val useCaseModule = module {
    factory { GeniusUpdateUserInfoUseCase(get()) } bind UpdateUserInfoUseCase::class
    factory { IsMemoryRestrictedGeoUseCase(get()) }
}
