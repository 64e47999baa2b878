package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTextToImageRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.WebSearchFunctionDelegate
import analytics.ChatAnalyticsImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatModelManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.SuperChatModeCollector
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImagePromptRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SuperchatSwitcherRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.review.ReviewLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusReviewManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.ReviewManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.ShowRepeatAnswerReviewUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ChatMessageUiMapper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapAnalytics
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.SuperchatModeLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.DraftStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.FileAttachInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NativeShareFormatResolver
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.LongTapViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.AnalyticsTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.selecttext.SelectTextViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.WebSearchChatViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import unnamed.AssistantsRepository
import unnamed.ChatAnalytics
import unnamed.ChatTypeChecker
import unnamed.ModeSwitcherAnalytics
import unnamed.ChatContentAvailability
import unnamed.ChatInteractor
import unnamed.ChatJobManager
import unnamed.KeyboardStateProvider
import unnamed.ViewStateHolder
import unnamed.LongTapRepository
import unnamed.MessageAnalytics
import unnamed.RemoteStateStore
import unnamed.PermissionSource
import unnamed.PermissionSourceImpl
import unnamed.ResponseSettings
import unnamed.SuperchatRepository
import unnamed.TextToSpeechManager

/**
 * The chat: its repository (chats, messages, the answer stream) and message manager, the chat analytics; the
 * chat screens' overlays: long-tap sheet, select text, and the read-aloud player they share; the chat input
 * (InputControllerViewModel) with its attachments, superchat mode and per-screen input configuration; the main
 * screen's view model.
 */
val chatModule = module {
    single<ChatRepository> {
        GeniusChatRepository(
            get(), get(), lazy { get<UserInfoRepository>() }, get(), get(), get(), get(), get(), get(), lazy { get() }, lazy { get() },
            lazy { get() }, lazy { get() }, lazy { get() }, lazy { get() }, lazy { get() }, lazy { get() }, lazy { get() }, lazy { get() },
        )
    }
    // The web search's pictures (ModuleDefinitions' WebSearchFunctionDelegate; the answers of the chat repository use it).
    single { WebSearchFunctionDelegate(get(), get(), get()) }
    single { ChatJobManager() }
    single { ChatAnalyticsImpl(get()) } binds arrayOf(ChatAnalytics::class, ModeSwitcherAnalytics::class)
    single { ResponseSettings(get(), get()) }
    single {
        // The rendering's constructor names seven more dependencies that nothing in it reads; ioLazy is the
        // image chats' repository (logo and tattoo chats).
        val unread = lazyOf(null)
        MessageManagerInteractor(
            get(), get(), get(), get(), unread, unread, unread, lazy { get<AssistantsRepository>() }, lazy { get<ResponseSettings>() },
            lazy { get() }, lazy { get<GeniusTextToImageRepository>() }, lazy { get<ChatAnalytics>() }, unread, unread, unread, unread,
        )
    }
    single { TextToSpeechManager(androidContext()) } bind LongTapRepository::class
    viewModel { (messageId: Long, longTapFrom: LongTapFrom, isBotMessage: Boolean) ->
        LongTapViewModel(messageId, longTapFrom, isBotMessage, get(), get(), get())
    }
    viewModel { (messageId: Long) -> SelectTextViewModel(messageId, get()) }
    single { AnalyticsTracker(get()) }
    viewModel { MainFragmentViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // Where the chat repository asks for the notification permission (a deep search started) and the main screen hears it.
    single { PermissionSourceImpl() } bind PermissionSource::class
    // The credits dialog's (nothing opens it), on the ApiKeyStore that is UserInfoRepository.
    viewModel { unnamed.AppViewModel(get()) }
    factory { ShowRepeatAnswerReviewUseCase(get(), get()) }
    single { ViewStateHolder() } bind unnamed.AudioPlayer::class
    single { KeyboardStateProvider(get()) }
    single { SuperchatModeLocalDataSource(get()) }
    single { SuperchatRepository(get(), get(), get()) }
    single { SuperChatModeCollector(get()) }
    single { ChatModelManager(get()) }
    single { ChatContentAvailability(get()) }
    single { ChatInteractor(get(), get(), get(), get()) }
    single { FileAttachInteractor(get(), get()) }
    single { RemoteStateStore(get()) }
    single { ImagePromptRepository(get()) }
    single { DraftStore(get(), lazy { get() }) }
    single { chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.InpaintingLocalDataSource(get()) }
    single { MessageAnalytics(get()) }
    single { NativeShareFormatResolver(androidContext()) }
    viewModel {
        InputControllerViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The main chat (ChatFragment): its view model, the superchat switcher, the review prompt and the rows' mapping.
    single { SuperchatSwitcherRepository(get(), get(), get(), get()) }
    single { ReviewLocalDatasource(get()) }
    single { GeniusReviewManager(get(), get()) } bind ReviewManager::class
    single { ChatTypeChecker(get()) }
    single { MapParallelProcessor() }
    single { ChatMessageUiMapper(get(), get(), get()) }
    viewModel {
        // The view model's constructor names five more dependencies that nothing in it reads.
        val unread = lazyOf(null)
        ChatViewModel(
            lazy { get() }, lazy { get() }, lazy { get() }, unread, lazy { OcrTapAnalytics(get()) }, lazy { get() }, unread,
            lazy { get() }, lazy { get() }, lazy { get() }, lazy { get() }, lazy { get() }, lazy { get() }, lazy { get() },
            unread, unread, unread, unread, get(),
        )
    }
    // The web search chat (WebSearchChatFragment), opened with whether it is the WebOwl assistant's chat.
    viewModel { (isWebOwl: Boolean) -> WebSearchChatViewModel(isWebOwl, get(), get(), get(), get(), get(), get(), get(), get()) }
}
