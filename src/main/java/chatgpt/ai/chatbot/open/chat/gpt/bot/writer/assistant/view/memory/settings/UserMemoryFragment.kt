/*
 * Hosts the user memory Compose screen inside a fragment and connects it to navigation. The back
 * action navigates up. Screen events go to UserMemoryStateFunction, which holds this fragment so
 * it can reach the navigation controller.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import unnamed.UserMemoryFragmentArgs
import unnamed.applyExitTransitions
import unnamed.applyForwardTransitions

class UserMemoryFragment : Fragment() {
    /**
     * navArgs reads the fragment's arguments lazily, on first access during composition.
     */
    val args by navArgs<UserMemoryFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transitions are set in onCreate, before any view exists.
        applyForwardTransitions()
        applyExitTransitions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle rather than the
            // fragment's, since a fragment on the back stack can outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // When no navigation controller is found, the back action does nothing, because of the
            // safe call.
            setContent {
                // Opened from the history's memory card, the screen reports the card's tap.
                UserMemoryScreenKt.UserMemoryScreen(
                    args.openedFromHistory,
                    { findNavController()?.navigateUp() },
                    UserMemoryStateFunction(this@UserMemoryFragment),
                    currentComposer,
                    0,
                )
            }
        }
}
