package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.getNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import unnamed.BannerFragmentAction
import unnamed.ManageMemoryDirections
import unnamed.OpenBannerEvent
import unnamed.OpenManageMemoryEvent
import unnamed.UserMemoryEvent

// Navigates only when the fragment is still attached to a navigation controller; on the outermost one, whose graph
// holds the banner and Manage memory (from the history's card the screen sits in the tab host, whose graph has neither).
internal class UserMemoryStateFunction(
    private val userMemoryFragment: UserMemoryFragment
) : (UserMemoryEvent) -> Unit {
    override fun invoke(state: UserMemoryEvent) {
        // A null controller skips navigation through the safe call, so the event is dropped. It is
        // not queued or retried.
        when (state) {
            is OpenManageMemoryEvent -> userMemoryFragment.getNavController()
                ?.navigateToDirection(ManageMemoryDirections(), null)

            is OpenBannerEvent -> userMemoryFragment.getNavController()
                ?.navigateToDirection(BannerFragmentAction(state.prompt, 0, 0), null)
        }
    }
}
