package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.GetDmcaReportDisplayIdUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.SendDmcaReportUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportFeedbackViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import unnamed.ChatDataSource
import unnamed.DmcaReportApi
import unnamed.DmcaReportRepository
import unnamed.FeedbackAnalytics
import unnamed.FeedbackRepository

/** The report and feedback screens: their view model, the feedback events' sink and the copyright reports. */
val feedbackModule = module {
    single<FeedbackRepository> { FeedbackAnalytics(get()) }
    // The report API is created from the history_retrofit instance, so it shares chat history's
    // base URL and its signed client with the 80-second call timeout.
    single { DmcaReportRepository(get<Retrofit>(named("history_retrofit")).create(DmcaReportApi::class.java)) }
    single { ChatDataSource(get(), get()) }
    // Being a factory, each get builds a new use case; nothing it holds outlives the caller.
    factory { SendDmcaReportUseCase(get(), get(), get()) }
    factory { GetDmcaReportDisplayIdUseCase(get()) }
    viewModel { ReportFeedbackViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
}
