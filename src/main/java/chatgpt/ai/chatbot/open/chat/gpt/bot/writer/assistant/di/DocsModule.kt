package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusOcrInteractor
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.AnalyticsEventLogger3
import unnamed.OcrEventTracker

/** Documents and text: text recognition (OCR) with its analytics. */
val docsModule = module {
    single { AnalyticsEventLogger3(get()) } bind OcrEventTracker::class
    single { GeniusOcrInteractor(get()) }
}
