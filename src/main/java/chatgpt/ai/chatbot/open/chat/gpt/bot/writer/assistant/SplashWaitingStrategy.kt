package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AccountManagerImpl
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepositoryImpl
import kotlinx.coroutines.flow.d
import unnamed.AccountRepository
import unnamed.CoroutineLauncher
import unnamed.FlowCombiner
import unnamed.IndexedFlowWrapper
import unnamed.LambdaFlow

/**
 * Waits on the combined purchase and remote config flows, flags the account when its state is an
 * [AccountRepository], finishes the splash wait, starts listening for deep links and marks the splash
 * as finished.
 */
internal class SplashWaitingStrategy(val viewModel: MainActivityViewModel) {

    suspend fun invokeSuspend() {
        val purchaseFlow = (viewModel.billingRepository.value as BillingRepositoryImpl).purchaseFlow
        val remoteConfigInitialized = viewModel.remoteConfig().isInitialized
        val basicWaitingFlow = FlowCombiner.combine(
            purchaseFlow,
            remoteConfigInitialized,
            LambdaFlow(`MainActivityViewModel$getBasicWaitingFlow$1`(2, null)),
            `MainActivityViewModel$getBasicWaitingFlow$2`(4, null)
        )
        d.i(IndexedFlowWrapper(basicWaitingFlow, 8))
        if ((viewModel.accountManager() as AccountManagerImpl).accountState.value is AccountRepository) {
            viewModel.accountReady.value = true
        }
        viewModel.onSplashWaitingFinished()
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            null,
            null,
            `MainActivityViewModel$subscribeDeepLinks$1`(null, viewModel),
            3
        )
        viewModel.splashState().isFinished.value = true
    }
}
