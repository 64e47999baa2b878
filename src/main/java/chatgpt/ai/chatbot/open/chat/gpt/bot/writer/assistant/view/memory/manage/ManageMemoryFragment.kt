package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import unnamed.ScreenIdentifier
import unnamed.ShowError
import unnamed.UiEvent
import unnamed.applyExitTransitions
import unnamed.applyForwardTransitions
import unnamed.showMessage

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
            // Resolved from the fragment as view-tree owner, so the same instance survives view
            // recreation and configuration changes.
            val viewModel: ManageMemoryViewModel = viewModel()

            MemoryScreen(
                state = viewModel.state.collectAsStateWithLifecycle().value,
                onBack = viewModel::goBack,
                onEditAction = viewModel::editMemoryItem,
                onDeleteAction = viewModel::deleteMemoryItem,
                eventFlow = viewModel.uiEvent(),
                onEvent = ::handleEvent
            )
        }
    }

    // Reacts to one-off events emitted by the screen: leave it or show a message.
    private fun handleEvent(event: UiEvent) {
        when (event) {
            ScreenIdentifier -> {
                // With no nav controller found, the event is ignored.
                findNavController()?.navigateUp()
            }
            is ShowError -> {
                showMessage(event.messageResId, requireView())
            }
        }
    }
}
