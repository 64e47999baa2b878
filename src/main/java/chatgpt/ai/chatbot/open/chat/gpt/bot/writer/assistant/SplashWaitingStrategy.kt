package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Waits on the combined billing connection and remote config flows, flags the account as ready once
 * its state is known, finishes the splash wait, starts listening for deep links and marks the splash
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
        // The account state is known once the auth repository reports one.
        viewModel.authRepository.value.authStateFlow.first()
        viewModel.accountReady.value = true
        viewModel.onSplashWaitingFinished()
        viewModel.subscribeDeepLinks()
        viewModel.splashState.animationDone.value = true
    }
}
