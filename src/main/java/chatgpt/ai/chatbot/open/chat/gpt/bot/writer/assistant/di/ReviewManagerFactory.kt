/*
 * Registers a singleton ReviewManager whose two constructor arguments Koin resolves from their
 * parameter types.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.ReviewManager
import org.koin.dsl.module

val reviewManagerModule = module {
    single<ReviewManager> { ReviewManager(get(), get()) }
}
