/*
 * Registers a singleton ResultMapper, built without dependencies on first request.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import M3.ResultMapper
import org.koin.dsl.module

val resultMapperModule = module {
    single<ResultMapper> { ResultMapper() }
}
