/*
 * Wires two Retrofit-backed paths. The prompt config is fetched through the project-config
 * Retrofit and stored through GeniusDatabase's prompt DAO. Story messages go through the image
 * Retrofit's StorytellingService and the message DAO. Each remote datasource, local datasource and
 * repository is a singleton, so the chat view model shares one repository and one interactor.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import api.StorytellingPromptApi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusStorytellingChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusStorytellingPromptRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.StorytellingDatasourceHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.StorytellingPromptsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.storytelling.StorytellingPromptRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.storytelling.StorytellingRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.StorytellingChatInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.StorytellingInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling.StorytellingChatViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import service.StorytellingService

/**
 * Storytelling: the story prompts' config file, fetched like the other config files and kept in
 * the database, with the bundled copy until the first sync; the story generation's task route and
 * the story chat's messages, its session and its screen.
 */
val storytellingModule = module {
    // The named qualifier picks one specific Retrofit instance. Without it, get<Retrofit>() could
    // not tell this one from "retrofit_image" below.
    single { get<Retrofit>(named("retrofit_project_config")).create(StorytellingPromptApi::class.java) }
    single { StorytellingPromptRemoteDatasource(get()) }
    // The asset path names the bundled English prompt file that the local datasource reads
    // alongside the DAO.
    single { StorytellingPromptsLocalDatasource(get<GeniusDatabase>().storytellingPromptDao(), androidContext(), "storytelling/storytelling_prompts_en.json") }
    single { GeniusStorytellingPromptRepository(get(), get()) }
    single { StorytellingInteractor(get(), get()) }
    // Story generation calls use the "retrofit_image" Retrofit instance, not the config one.
    single { get<Retrofit>(named("retrofit_image")).create(StorytellingService::class.java) }
    single { StorytellingRemoteDatasource(get()) }
    // The holder takes only the message DAO from the shared database singleton.
    single { StorytellingDatasourceHolder(get<GeniusDatabase>().storytellingMessageDao()) }
    single { GeniusStorytellingChatRepository(get(), get(), get(), get(), get()) }
    single { StorytellingChatInteractor(get()) }
    // The first argument comes from the caller's parameters.
    viewModel { params -> StorytellingChatViewModel(params.get(), get(), get()) }
}
