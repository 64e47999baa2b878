/*
 * Shows SubscriptionOfferContent in a ComposeView. It sets a shared-axis enter transition in
 * onCreate, which onResume clears again, and turns off the exit, reenter and return transitions.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subs_offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.google.android.material.transition.MaterialSharedAxis

class SubscriptionOfferFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Axis 0 is MaterialSharedAxis.X, and true makes it run forward.
        enterTransition = MaterialSharedAxis(
            0,
            true
        )
        exitTransition = null
        reenterTransition = null
        returnTransition = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SubscriptionOfferContent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        enterTransition = null
    }
}
