/*
 * Maps each see-all action to a navigation step from the assistants see-all fragment. A suggestion
 * opens the assistant chat with its text, create opens the create-assistant screen, and a banner
 * action navigates with the banner.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import unnamed.BannerNavAction
import unnamed.SeeAllAction
import unnamed.navigateWithClick

internal fun AssistantsSeeAllFragment.handleAction(
    action: SeeAllAction
) {
    when (action) {
        is SeeAllAction.Suggest -> {
            // When no nav controller is found, the safe call skips navigation without error.
            // onAssistantSelected is fixed to "suggest" on this path.
            findNavController(this)?.navigateToDirection(
                AssistantsSeeAllFragmentDirections.assistantsSeeAllToAssistantChat(
                    text = action.text,
                    onAssistantSelected = "suggest"
                )
            )
        }

        is SeeAllAction.CreateAssistant -> {
            // The create path passes the action id, the controller and null to navigateWithClick,
            // and does nothing when no controller exists.
            findNavController(this)?.let { navController ->
                navigateWithClick(
                    R.id.action_assistants_see_all_to_create_assistant,
                    navController,
                    null
                )
            }
        }

        is SeeAllAction.ShowBanner -> {
            findNavController(this)?.navigateToDirection(
                BannerNavAction(
                    banner = action.banner
                )
            )
        }
    }
}
