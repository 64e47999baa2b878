package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.RefreshConfirmedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusGenerateMusicRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTaskRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.music.MusicGenerationRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusAudioManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusMusicGenerationInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.MusicGenerationChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.loading.MusicLoadingViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.MusicGenerationInputViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.LoadMusicWorker
import analytics.NotificationStuffAnalytics
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import org.koin.androidx.workmanager.dsl.worker
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import unnamed.ActionEvent2
import unnamed.AnalyticsClient
import unnamed.ChatRequestAnalytics
import unnamed.MusicLoadingFragmentArgs

/**
 * Music generation: the generated tracks' files, the music task requests, the music chats'
 * repository and the interactor (FactoryDispatcher's GeniusGenerateMusicRepository in the Java
 * rendering).
 */
val musicModule = module {
    single { GeniusAudioManager(androidContext(), get()) }
    single { MusicGenerationRemoteDataSource(get(), get()) }
    // Its task store is the task repository; its files are named by the time they were saved.
    single {
        GeniusGenerateMusicRepository(get(), get(), get(), get<GeniusTaskRepository>(), get(), Dispatchers.IO, androidContext(),
            SimpleDateFormat("yyyy.MM.dd'-'HH.mm.ss", Locale.getDefault()), Mutex(), get())
    }
    single { GeniusMusicGenerationInteractor(androidContext(), get(), get(), get()) }
    // The loading screens' "request_failed" event and the chats' reset question (AnalyticsEventLogger, whose class
    // waits on the chat part's error types) with the error's kind.
    single<ChatRequestAnalytics> {
        val analytics = get<AnalyticsClient>()
        object : ChatRequestAnalytics {
            override fun logRequestFailed(chatErrorState: unnamed.ChatErrorState) =
                analytics.trackIfConsented(ActionEvent2("request_failed", true).apply { params["reason"] = chatErrorState.javaClass.simpleName })

            override fun logRefreshConfirmed(source: RefreshConfirmedEvent.Source) =
                analytics.trackIfConsented(ActionEvent2("refresh_confirmed", false).apply { params["source"] = source.value })

            override fun logRefreshConfirmedFlagged(source: RefreshConfirmedEvent.Source) =
                analytics.trackIfConsented(ActionEvent2("refresh_confirmed", true).apply { params["source"] = source.value })
        }
    }
    single { NotificationStuffAnalytics(get()) }
    // The background loading of a track and its finished-music notification (its collaborators are Koin's).
    worker { params -> LoadMusicWorker(androidContext(), params.get()) }
    viewModel { MusicGenerationInputViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { (args: MusicLoadingFragmentArgs) -> MusicLoadingViewModel(args.musicGenerationModel, get(), get(), get()) }
    viewModel { (sessionId: Long) -> MusicGenerationChatViewModel(sessionId, get(), get(), get(), get(), get(), get(), get(), androidContext()) }
}
