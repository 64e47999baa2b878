/*
 * Registers the referral graph in Koin: the link provider, repository and interactor are each
 * created once on first request. ReferralViewModel gets its five dependencies by type for each
 * screen that owns it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ReferralRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.ChatUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusReferralsInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral.ReferralViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import unnamed.PreferenceHelper
import unnamed.ReferralLinkProvider

/** Referral: the stored link and counts, the invitations, and the referral screen's view model. */
val referralModule = module {
    single { ChatUseCase(get()) }
    single { ReferralLinkProvider(get()) }
    single { ReferralRepository(get(), get(), get()) }
    single { GeniusReferralsInteractor(get(), get()) }
    // Built on the application context, so the single shared instance never holds an activity.
    single { PreferenceHelper(androidContext()) }
    viewModel { ReferralViewModel(get(), get(), get(), get(), get()) }
}
