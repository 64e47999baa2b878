/*
 * Reports a card impression at most once for each feed and content id. It builds a key from both
 * and tracks only when that key is newly added to DiscoverViewModel.viewedKeys.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import Te.l_2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.scroll.FeedName
import f5.ScrollTrackerImpl
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference that reports a card impression once per feed and card.
 */
internal class DiscoverPagerAdapterRef5(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    l_2<FeedName, String, Int, Unit> {

    override fun invoke(feed: FeedName, contentId: String, pos: Int) {
        val vm = receiver as DiscoverViewModel
        // Example: feed key "x" with content id "42" gives "x_42"; the position is not part of the
        // key.
        val key = "${feed.key}_$contentId"
        // viewedKeys is reached through the class, not the instance, so all DiscoverViewModel
        // instances share one set, and a card seen again at another position is not reported.
        if (DiscoverViewModel.viewedKeys.add(key)) {
            (vm.scrollTracker as ScrollTrackerImpl).trackImpression(feed, contentId, pos)
        }
    }
}
