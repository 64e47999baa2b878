package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MemoryRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.memory.MemoryRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MemoryInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage.ManageMemoryViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings.UserMemoryViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new.MemoryWhatsNewViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import unnamed.MemoryAnalytics
import unnamed.MemoryApi

/**
 * The user's memory: the backend's memory API and its data source, the repository over the stored
 * entries and the memory settings, the interactor that decides whether memory is active, and the
 * memory screens' view models (ModuleFactory kind 2, ActionLambda 13, ServiceFactory 4,
 * IndexedDefinitionFactory 2-3 and FactoryFunction 5 in the Java rendering).
 */
val memoryModule = module {
    single { get<Retrofit>(named("chat_retrofit")).create(MemoryApi::class.java) }
    single { MemoryRemoteDataSource(get()) }
    single { MemoryRepository(get(), get(), get(), get()) }
    single { MemoryInteractor(get(), get(), get()) }
    single { MemoryAnalytics(get()) }
    viewModel { MemoryWhatsNewViewModel(get(), get(), get(), get()) }
    viewModel { UserMemoryViewModel(get(), get(), get()) }
    viewModel { ManageMemoryViewModel(get(), get(), get()) }
}
