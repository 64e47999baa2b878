/*
 * Wraps a bound reference to a DiscoverViewModel as a no-argument callback: calling it logs a See
 * All click for the Tools block, then launches DiscoverViewModelOnAgentsAiToolsSeeAllClick1 in the
 * view model's scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import analytics.AnalyticsManager
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.agents.SeeAllBlock
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

internal class DiscoverPagerAdapter2_9(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    i: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, i), Function0<Unit> {
    override fun invoke() = onAgentsAiToolsSeeAllClick()

    fun onAgentsAiToolsSeeAllClick() {
        // The receiver must be a DiscoverViewModel, or this cast throws ClassCastException.
        val discoverViewModel: DiscoverViewModel = this.receiver as DiscoverViewModel
        (discoverViewModel.getAnalytics() as AnalyticsManager).logSeeAllClick(SeeAllBlock.Tools)
        // Logging runs synchronously first, so the click is recorded before the coroutine starts.
        discoverViewModel.viewModelScope.launch(
            block = DiscoverViewModelOnAgentsAiToolsSeeAllClick1(
                null,
                discoverViewModel
            )
        )
    }
}
