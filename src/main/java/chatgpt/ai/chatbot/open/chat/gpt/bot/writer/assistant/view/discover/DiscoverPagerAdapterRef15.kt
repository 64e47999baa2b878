/*
 * Opens an assistant's detail screen from a DiscoverFragment receiver. invoke casts the bound
 * receiver and passes the card to invokeImpl. invokeImpl looks up the fragment's navigation
 * controller and navigates to ToAssistantDetail with the card id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import N7.ToAssistantDetail
import P7.AssistantCard
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ChatNavigationUtils
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference that opens the detail screen of an assistant.
 */
internal class DiscoverPagerAdapterRef15(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (AssistantCard) -> Unit {

    override fun invoke(assistant: AssistantCard) {
        invokeImpl(fragment = receiver as DiscoverFragment, assistant = assistant)
    }

    fun invokeImpl(fragment: DiscoverFragment, assistant: AssistantCard) {
        // Returns quietly when no navigation controller is found, so the tap then has no effect;
        // no analytics event is sent on this path, unlike DiscoverPagerAdapterRef10.
        val controller = ChatNavigationUtils.navControllerOf(fragment) ?: return
        ChatNavigationUtils.navigateTo(controller, ToAssistantDetail(assistant.id), null)
    }
}
