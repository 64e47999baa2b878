/*
 * Handles see all on the assistants block. It records the tap with SeeAllBlock.Assistants, then
 * launches navigateAndKeepState to AllAgentsDestination in viewModelScope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.agents.SeeAllBlock
import f5.DiscoverTrackerImpl
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound reference for "see all" on the assistants block.
 */
internal class DiscoverPagerAdapterRef12(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    () -> Unit {

    override fun invoke() {
        val vm = receiver as DiscoverViewModel
        (vm.tracker as DiscoverTrackerImpl).trackSeeAll(SeeAllBlock.Assistants)
        // DiscoverPagerAdapterRef7 follows the same steps with SeeAllBlock.AiModels and
        // AllModelsDestination, so the two see-all actions differ only in block and destination.
        vm.viewModelScope.launch {vm.navigateAndKeepState(AllAgentsDestination) }
    }
}
