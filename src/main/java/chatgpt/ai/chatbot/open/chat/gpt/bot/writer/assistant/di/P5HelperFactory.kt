/*
 * Registers a singleton Helper, built without dependencies on first request.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import P5.Helper
import org.koin.dsl.module

val helperModel = module {
    single<Helper> { Helper() }
}
