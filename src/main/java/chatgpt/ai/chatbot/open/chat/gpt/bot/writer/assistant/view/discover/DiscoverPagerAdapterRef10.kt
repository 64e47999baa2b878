/*
 * Handles a tap on an assistant card for a DiscoverViewModel receiver. It records the click with
 * the given title, the card id and the Discover tap source. It then launches navigation to the bot
 * detail screen in the view model's coroutine scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import P7.AssistantCard
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.agents.TapSource
import f5.DiscoverTrackerImpl
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound reference for a tap on an assistant card.
 */
internal class DiscoverPagerAdapterRef10(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<AssistantCard, String, Unit> {

    override fun invoke(assistant: AssistantCard, title: String) {
        val vm = receiver as DiscoverViewModel
        (vm.tracker as DiscoverTrackerImpl).trackAssistantClick(title, assistant.id, TapSource.Discover)
        // The click is tracked before the coroutine is launched, and the navigation is tied to
        // viewModelScope, so it is cancelled if the view model is cleared.
        vm.viewModelScope.launch { vm.navigateToBotDetail(assistant) }
    }
}
