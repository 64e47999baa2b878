package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import L0.LocalStorage
import M3.RemoteConfigFetcher
import org.koin.dsl.module

val appBootstrapperModule = module {
    // Creating this instance also requires a loaded LocalStorage definition.
    single<RemoteConfigFetcher> {
        // the data store is resolved but not handed to the fetcher
        get<LocalStorage>()
        RemoteConfigFetcher()
    }
}
