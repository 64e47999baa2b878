/*
 * Registers a singleton VoiceManager, and its one argument is resolved by type when first
 * requested.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.voice.VoiceManager
import org.koin.dsl.module

val voiceManagerModel = module {
    single<VoiceManager> { VoiceManager(get()) }
}
