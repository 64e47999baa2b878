package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.SendFcmTokenWorker
import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module

/** The WorkManager workers, created by Koin's worker factory (App's workManagerFactory()). */
val workersModule = module {
    worker { params -> SendFcmTokenWorker(get(), params.get(), get()) }
}
