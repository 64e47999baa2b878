package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.compose.runtime.currentComposer
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import unnamed.AppTheme
import unnamed.ScreenEvent
import unnamed.ScreenIdentifier
import unnamed.ShowError
import unnamed.applyExitTransitions
import unnamed.applyForwardTransitions
import unnamed.showSnackBar

class ManageMemoryFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so they apply before the view is created.
        applyForwardTransitions()
        applyExitTransitions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view rather than the fragment, so it is
        // torn down on back-stack removal and rebuilt in onCreateView.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            // The screen in the app's theme (light unless the system is dark); its view model is
            // resolved from the fragment as view-tree owner.
            AppTheme(false) { ManageMemoryContentLambda(this@ManageMemoryFragment).invoke(currentComposer, 0) }
        }
    }

    // Reacts to one-off events emitted by the screen: leave it or show a message.
    fun handleEvent(event: ScreenEvent) {
        when (event) {
            ScreenIdentifier.MEMORY_MANAGE -> {
                // With no nav controller found, the event is ignored.
                findNavController()?.navigateUp()
            }
            is ShowError -> {
                showSnackBar(event.messageResId, requireView())
            }
        }
    }
}
