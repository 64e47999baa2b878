/*
 * Hosts the AI tools see-all screen in a ComposeView and hands every UI event from
 * AiToolsSeeAllComposable to an AiToolsSeeAllUiEventHandler that holds this fragment. The handler
 * reads the fragment's view model and its three permission launchers, so those are public fields.
 * Two launchers request CAMERA and one requests POST_NOTIFICATIONS, and each is built at
 * construction with its own callbacks. Transitions are applied in onCreate, before the view
 * exists.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ChatFragmentUtils
import unnamed.DispatchingFunction2
import unnamed.IndexedFactory
import permission.PermissionLauncher
import unnamed.ResultMapper

class AiToolsSeeAllFragment : Fragment() {

    /**
     * Koin resolves this lazily on first access and scopes it to this fragment.
     */
    val viewModel: AiToolsSeeAllViewModel by viewModel()

    val cameraPermissionLauncher =
        PermissionLauncher(
            this,
            Manifest.permission.CAMERA,
            DispatchingFunction2(this, 2),
            DispatchingFunction2(this, 3),
            IndexedFactory(16),
            DispatchingFunction2(this, 4),
        )

    /**
     * The event handler launches this one for BotFeature.MathSolver, while
     * cameraPermissionLauncher serves BotFeature.AiVision.
     */
    val cameraRetryLauncher =
        PermissionLauncher(
            this,
            Manifest.permission.CAMERA,
            DispatchingFunction2(this, 5),
            DispatchingFunction2(this, 6),
            IndexedFactory(17),
            DispatchingFunction2(this, 7),
        )

    /**
     * Launched only on API 33 (TIRAMISU) and above, where POST_NOTIFICATIONS is a runtime
     * permission.
     */
    val notificationPermissionLauncher =
        PermissionLauncher(
            this,
            Manifest.permission.POST_NOTIFICATIONS,
            FragmentCallback(this),
            DispatchingFunction2(this, 0),
            IndexedFactory(15),
            ResultMapper(22),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatFragmentUtils.applyForwardTransitions(this)
        ChatFragmentUtils.applyReturnTransitions(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle owner is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AiToolsSeeAllComposable(uiEventCallback = AiToolsSeeAllUiEventHandler(this@AiToolsSeeAllFragment))
            }
        }
    }
}
