package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.SendFcmTokenWorker
import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module

/**
 * The background work: the remote config source (DefinitionDispatcher case 3) and the WorkManager workers,
 * created by Koin's worker factory (App's workManagerFactory()).
 */
val workersModule = module {
    single { FirebaseRemoteConfigSource(get(), get(), get()) }
    worker { params -> SendFcmTokenWorker(get(), params.get(), get()) }
}
