/*
 * Registers the two sign-in view models. Caller parameters come first: one for SignInViewModel,
 * two for OtpFragmentViewModel.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.OtpFragmentViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import unnamed.SignInViewModel

/** The sign-in screens' view models (ComponentFactory2 cases 15 and 16). */
val signInModule = module {
    viewModel { params -> SignInViewModel(params.get(), get(), get()) }
    viewModel { params -> OtpFragmentViewModel(params.get(), params.get(), get(), get()) }
}
