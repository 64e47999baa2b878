package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AccountManagerImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import unnamed.AccountRepository

/**
 * Waits on the combined purchase and remote config flows, flags the account when its state is an
 * [AccountRepository], finishes the splash wait, starts listening for deep links and marks the splash
 * as finished.
 */
internal class SplashWaitingStrategy(val viewModel: MainActivityViewModel) {

    suspend fun invokeSuspend() {
        val purchaseFlow = (viewModel.billingRepository.value as GeniusGoogleBillingService).connectionStateFlow
        val remoteConfigInitialized = viewModel.remoteConfig.loadState
        val basicWaitingFlow = combine(
            purchaseFlow,
            remoteConfigInitialized,
            flow { emitBasicWaiting() },
            ::basicWaitingCombine
        )
        basicWaitingFlow.first { it }
        if ((viewModel.accountManager.value as AccountManagerImpl).accountState.value is AccountRepository) {
            viewModel.accountReady.value = true
        }
        viewModel.onSplashWaitingFinished()
        viewModel.subscribeDeepLinks()
        viewModel.splashState.animationDone.value = true
    }
}
