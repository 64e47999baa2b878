/*
 * Handles a tap on a tool card for a DiscoverViewModel receiver. It records the tool click with
 * the given title, the tool id and the Discover tap source, then launches navigation to the tool
 * detail screen.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import P7.ToolCard
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.agents.TapSource
import f5.DiscoverTrackerImpl
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound reference for a tap on a tool card.
 */
internal class DiscoverPagerAdapterRef8(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<ToolCard, String, Unit> {

    /**
     * The title comes from the caller rather than the card, so the tracked title is whatever
     * string the adapter passes in.
     */
    override fun invoke(tool: ToolCard, title: String) {
        val vm = receiver as DiscoverViewModel
        (vm.tracker as DiscoverTrackerImpl).trackToolClick(title, tool.id, TapSource.Discover)
        // The whole tool card is passed to the navigation call, which runs in viewModelScope after
        // the click has been tracked.
        vm.viewModelScope.launch { vm.navigateToToolDetail(tool) }
    }
}
