package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference that supplies the current page name from the view model.
 */
internal class DiscoverPagerAdapterRef16(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    () -> Any? {

    override fun invoke(): Any? {
        // Read on every call, so callers get the page name at that moment, not at binding time.
        return (receiver as DiscoverViewModel).pageState.pageName
    }
}
