package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusGenerateMusicRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.music.MusicGenerationRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusAudioManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusMusicGenerationInteractor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Music generation: the generated tracks' files, the music task requests, the music chats'
 * repository and the interactor (FactoryDispatcher's GeniusGenerateMusicRepository in the Java
 * rendering).
 */
val musicModule = module {
    single { GeniusAudioManager(androidContext(), get()) }
    single { MusicGenerationRemoteDataSource(get(), get()) }
    single { GeniusGenerateMusicRepository(androidContext(), get(), get(), get(), get(), get()) }
    single { GeniusMusicGenerationInteractor(androidContext(), get(), get(), get()) }
}
