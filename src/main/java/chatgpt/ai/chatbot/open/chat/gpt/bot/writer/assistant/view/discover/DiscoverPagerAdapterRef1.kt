/*
 * Turns a tap on an instruction item into a DiscoverFragment action. The one-argument invoke casts
 * the bound receiver to DiscoverFragment and hands the item to the two-argument invoke. That
 * method first sends a tap_storytelling analytics event carrying the item's title and id. It then
 * navigates to the instruction detail screen.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import L6.InstructionItem
import N7.ToInstructionDetail
import P4.TapStorytellingEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ChatNavigationUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.storytellings.StorytellingTrackerImpl
import kotlin.jvm.internal.FunctionReferenceImpl
import m4.AnalyticsClient

/**
 * Bound reference used by the discover pager adapter when an instruction is tapped:
 * reports the tap and opens the instruction screen.
 */
internal class DiscoverPagerAdapterRef1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (InstructionItem) -> Unit {

    override fun invoke(p1: InstructionItem) {
        // The receiver must be a DiscoverFragment; the cast runs on every call and throws
        // ClassCastException otherwise.
        invoke(receiver as DiscoverFragment, p1)
    }

    fun invoke(fragment: DiscoverFragment, instruction: InstructionItem) {
        fragment.run {
            val viewModel = fragment.viewModel
            val title = instruction.title
            val id = instruction.id
            // The same toLong conversion of the id is used again for the navigation target, so the
            // tracked instructionID and the opened screen refer to the same value.
            val instructionId: Long = id.toLong()

            // The tracker and its analytics client are cast to concrete types, so any other
            // implementation throws here, before any navigation.
            val tracker = viewModel.storytellingTracker as StorytellingTrackerImpl
            val event = TapStorytellingEvent("tap_storytelling", false)
            val params = event.params
            // The params are filled after the event is built and before it is tracked, so the sent
            // event carries both values.
            params["instructionTitle"] = title
            params["instructionID"] = instructionId
            (tracker.analytics as AnalyticsClient).track(event)

            // Navigate
            val navController = ChatNavigationUtils.navControllerOf(fragment)
            // Without a navigation controller the tap is still reported, but no screen opens.
            if (navController != null) {
                ChatNavigationUtils.navigateTo(navController, ToInstructionDetail(id.toLong()), null)
            }
        }
    }
}
