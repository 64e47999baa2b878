/*
 * Registers a singleton DomainUseCase, and Koin fills its five constructor arguments by type, so
 * each of them must be defined.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.DomainUseCase
import org.koin.dsl.module

val domainUseCaseModel = module {
    single<DomainUseCase> {
        DomainUseCase(
            get(), get(), get(), get(), get()
        )
    }
}
