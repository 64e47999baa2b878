package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusFirstLaunchRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.SessionCache
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.NetworkMonitor

/**
 * The shared repositories and the chat's helpers around them (ModuleDefinitions case 15, the data
 * module of the Java rendering).
 */
val koinRepositoryModule = module {
    // The answer streams' per-chat cache, shared by the chat repository and the history sync.
    single { SessionCache() }
    single { GeniusFirstLaunchRepository(get(), get()) } bind NetworkMonitor::class
}
