/*
 * Reports scroll depth for each feed. The deepest position seen so far is kept in the view model's
 * feedPositions map, and trackDepth is called only when a new position goes past it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import Te.m_2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.scroll.FeedName
import f5.ScrollTrackerImpl
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference that reports scroll depth of a feed, only when a deeper position than before is reached.
 */
internal class DiscoverPagerAdapterRef4(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    m_2<FeedName, Int, String, Boolean, Unit> {

    override fun g(feed: FeedName, pos: Int, contentId: String, isHorizontal: Boolean) {
        val vm = receiver as DiscoverViewModel
        val feedPositions = vm.feedPositions
        // A feed with no entry counts as -1, so position 0 is reported the first time a feed is
        // seen.
        val maxReported = feedPositions[feed] ?: -1
        // Example: with 5 stored, pos 3 and pos 5 do nothing, while pos 7 stores 7 and reports
        // "7".
        if (pos > maxReported) {
            // The map is updated before tracking, so the stored maximum moves forward even if
            // trackDepth throws.
            feedPositions[feed] = pos
            (vm.scrollTracker as ScrollTrackerImpl).trackDepth(feed, pos.toString(), contentId, isHorizontal)
        }
    }
}
