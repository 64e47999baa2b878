package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.AccountViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import unnamed.SignInAnalytics

/** The account screen's view model, shared by the account screen and its confirmation dialogs. */
val accountModule = module {
    viewModel { AccountViewModel(get(), get(), get(), get<SignInAnalytics>()) }
}
