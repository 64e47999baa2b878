package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import ads.AdsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.OnboardingRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import org.koin.dsl.bind
import unnamed.OnboardingPreferences
import onboarding.OnboardingViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import paywall.OnboardingPaywallNavigator
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.second.OnboardingSecondViewModel
import viewmodel.OnboardingFourthViewModel

/**
 * The system onboarding: its view models, the onboarding flag's store and repository (also the
 * banners' OnboardingPreferences) and the paywall decision after it.
 */
val onboardingModule = module {
    // The ad network stand-in the onboarding asks to preload its native ad.
    single { AdsManager() }
    single { OnboardingLocalDataSource(get()) }
    single { OnboardingRepository(get(), get(), get()) } bind OnboardingPreferences::class
    factory { OnboardingPaywallNavigator(get()) }
    viewModel { OnboardingViewModel(get(), get(), get(), get(), get()) }
    viewModel { OnboardingSecondViewModel() }
    viewModel { OnboardingFourthViewModel() }
}
