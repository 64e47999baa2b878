/*
 * Handles the create-assistant action on a DiscoverViewModel receiver. It sends
 * CreateAssistantEvent through the discover tracker's analytics client, then launches navigation
 * to the assistant creation screen in viewModelScope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import androidx.lifecycle.viewModelScope
import f5.DiscoverTrackerImpl
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import m4.AnalyticsClient
import q4.CreateAssistantEvent

/**
 * Bound reference for the "create assistant" action.
 */
internal class DiscoverPagerAdapterRef11(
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
        val tracker = vm.tracker as DiscoverTrackerImpl
        (tracker.analytics as AnalyticsClient).track(CreateAssistantEvent)
        // Tracking happens directly in invoke; only the navigation runs inside the coroutine.
        vm.viewModelScope.launch { vm.navigateToCreateAssistant() }
    }
}
