/*
 * Wires the history tab and the saved-chat screen around shared singles: the chat interactor, one
 * message mapper per chat kind, the history interactor and the chat repository. Koin resolves each
 * get() by type when an instance is first needed, so the order of definitions does not matter. The
 * history interactor reaches the history view model through a Lazy, which delays its resolution
 * until first use. The menu, share and saved-chat view models take their chat as a creation
 * parameter. The lock checks are factories, so each caller gets a fresh one.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AppRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusMediaPlayerManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusHistoryInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot.model.BotMessageUiMapper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.model.DocMasterUiMapper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.model.PhotoCasesUiMapper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.model.WebSearchMessageUiMapper
import org.koin.dsl.bind
import unnamed.DateFormatter
import unnamed.MusicGenerator
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.share.ShareChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusBotChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckChatLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.bots.CheckChatBotLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.websearch.CheckWebSearchLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat.HistoryChatViewModel
import org.koin.core.module.dsl.viewModel
import unnamed.AnalyticsClient
import unnamed.AnalyticsProvider
import unnamed.ChatStateHolder
import unnamed.FlowHolderSource
import unnamed.TrendFilter
import org.koin.dsl.module

/** The history tab: its view model, the chat menu's (keyed by the chat id), and what they do to stored chats. */
val historyModule = module {
    // The second argument is a Kotlin Lazy, whose block runs only when the interactor first reads
    // it, so that dependency is resolved then rather than when the interactor is built.
    single { ChatInteractor(get<ChatsLocalDatasource>(), lazy { get() }) }
    // The history chat's message mappers, as the Java rendering's mapper definitions build them.
    single { BotMessageUiMapper(get(), get()) }
    // Each mapper is a single, so every chat that renders messages of that kind uses the same
    // instance.
    single { PhotoCasesUiMapper(get(), get()) }
    single { DocMasterUiMapper(get(), get()) }
    single { WebSearchMessageUiMapper(get(), get()) }
    // The history's interactor and what it takes: the generated songs' player, the card dates.
    single { GeniusMediaPlayerManager(get()) } bind MusicGenerator::class
    single { AppRepository(get(), get()) }
    // DateFormatter is a Kotlin object, so this registers that single instance itself rather than
    // constructing anything.
    single { DateFormatter }
    // Its thirteen dependencies are resolved by type the first time the interactor is requested,
    // and that one instance is then kept.
    single { GeniusHistoryInteractor(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The task repository is requested by its full type. The Lazy means the history interactor is
    // resolved on the first read, not when the view model is created.
    viewModel { HistoryViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get<chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTaskRepository>(), lazy { get<GeniusHistoryInteractor>() }, get()) }
    // The chat id comes from the caller's parameters, destructured as a Long; if the parameter is
    // missing or of another type, resolution fails.
    viewModel { (chatId: Long) -> HistoryMenuViewModel(chatId, get(), get(), get()) }
    // This uses the same chat-id parameter as the menu, so each share screen is built for one
    // chat.
    viewModel { (chatId: Long) -> ShareChatViewModel(chatId, get()) }
    single { GeniusBotChatRepository(get(), get(), get(), get(), get()) }
    // The three lock checks are factories, so every resolution builds a new use case over the
    // shared singles.
    factory { CheckChatBotLockedUseCase(get(), get(), get()) }
    factory { CheckWebSearchLockedUseCase(get(), get()) }
    factory { CheckChatLockedUseCase(get(), get(), get(), get()) }
    // A saved chat, or a shared one to clone first (HistoryChatFragment's arguments).
    viewModel { (chat: HistoryChatData) ->
        HistoryChatViewModel(
            chat, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    // What the history chat only holds, and where it sends its taps.
    single<FlowHolderSource> { object : FlowHolderSource { override val eventSender: AnalyticsClient = get() } }
    // The anonymous object overrides nothing, so this compiles only if no member of
    // AnalyticsProvider lacks an implementation; ChatStateHolder and TrendFilter below follow the
    // same rule.
    single<AnalyticsProvider> { object : AnalyticsProvider {} }
    single<ChatStateHolder> { object : ChatStateHolder {} }
    single<TrendFilter> { object : TrendFilter {} }
}
