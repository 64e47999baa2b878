/*
 * A navigation action to the in-build onboarding. actionId names the graph's action, and arguments
 * puts path under "inBuildName", building a new Bundle on each read.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/** Opens the in-build onboarding named [path] (InBuildOnboardingFragmentArgs.inBuildName). */
data class NavigateToPath(val path: String) : NavDirections {
    override val actionId: Int get() = R.id.action_to_inBuildOnboardingFragment
    override val arguments: Bundle get() = bundleOf("inBuildName" to path)
}
