package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.share.ShareChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusBotChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckChatLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.bots.CheckChatBotLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.websearch.CheckWebSearchLockedUseCase
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The history tab: its view model, the chat menu's (keyed by the chat id), and what they do to stored chats. */
val historyModule = module {
    single { ChatInteractor(get<ChatsLocalDatasource>()) }
    viewModel { HistoryViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { (chatId: Long) -> HistoryMenuViewModel(chatId, get(), get(), get()) }
    viewModel { (chatId: Long) -> ShareChatViewModel(chatId, get()) }
    single { GeniusBotChatRepository(get(), get(), get(), get(), get()) }
    factory { CheckChatBotLockedUseCase(get(), get(), get()) }
    factory { CheckWebSearchLockedUseCase(get(), get()) }
    factory { CheckChatLockedUseCase(get(), get(), get(), get()) }
}
