/*
 * Forwards each discover event to DiscoverFragment.handlePromptEvent, passing the bound receiver
 * cast to DiscoverFragment as the fragment.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import b8.DiscoverEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference that forwards a discover event to [DiscoverFragment.handlePromptEvent].
 */
internal class DiscoverPagerAdapterRef2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (DiscoverEvent) -> Unit {

    override fun invoke(event: DiscoverEvent) {
        handleEvent(event)
    }

    fun handleEvent(event: DiscoverEvent) {
        // The cast happens on every call, so a receiver of another type fails at the first event
        // rather than at construction.
        DiscoverFragment.handlePromptEvent(receiver as DiscoverFragment, event)
    }
}
