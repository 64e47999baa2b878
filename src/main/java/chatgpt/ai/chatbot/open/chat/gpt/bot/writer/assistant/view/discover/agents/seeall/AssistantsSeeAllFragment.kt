/*
 * Hosts the assistants see-all screen as a Compose view backed by a Koin-provided view model. UI
 * actions travel from the route to handleAction for navigation. A fragment result carrying a
 * deleted assistant's id is forwarded to the view model.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AssistantsSeeAllViewModel
import unnamed.applyFadeTransitions
import unnamed.applyForwardTransitions

class AssistantsSeeAllFragment : Fragment() {

    /**
     * Koin resolves this lazily on first access, scoped to this fragment.
     */
    private val viewModel: AssistantsSeeAllViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyFadeTransitions()
        applyForwardTransitions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view detaches, which follows the fragment's view lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AssistantsSeeAllRoute(
                viewModel = viewModel,
                onAction = this@AssistantsSeeAllFragment::handleAction
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A result bundle without "assistantId" makes requireNotNull throw
        // IllegalArgumentException instead of passing null on.
        setFragmentResultListener("DELETE_ASSISTANT_REQUEST_KEY") { _, bundle ->
            viewModel.onDeleteAssistantResult(
                requireNotNull(bundle.getString("assistantId"))
            )
        }
    }
}
