package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusOcrImageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusOcrInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.loading.OcrLoadingViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.AnalyticsEventLogger3
import unnamed.OcrEventTracker

/** Documents and text: text recognition (OCR) with its analytics. */
val docsModule = module {
    single { AnalyticsEventLogger3(get()) } bind OcrEventTracker::class
    single { GeniusOcrInteractor(get()) }
    single { GeniusOcrImageManager(androidContext()) }
    // The loading screen's parameter is the path of the cropped picture.
    viewModel { (imagePath: String) -> OcrLoadingViewModel(imagePath, get(), get(), get(), get(), get()) }
}
