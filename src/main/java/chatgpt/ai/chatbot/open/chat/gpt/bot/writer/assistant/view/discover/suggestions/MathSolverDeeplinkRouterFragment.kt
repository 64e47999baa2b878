/*
 * Runs as a frameless, transparent dialog with an empty view, and turns each action from
 * MathSolverDeeplinkRouterViewModel into navigation. The view model decides the route once. This
 * fragment collects that decision after its view exists and acts on it: it closes, asks for camera
 * permission before opening the camera with the Math target, opens a promo, or shows PromoDialog.
 * Most branches end in closeSelf(). The Banner branch instead relies on popping the back stack up
 * to the bots discover screen.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.suggestions

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.doOnLifecycleCreated
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.MathSolverDeeplinkRouterAction
import permission.PermissionLauncher

class MathSolverDeeplinkRouterFragment : DialogFragment() {

    private val viewModel by viewModel<MathSolverDeeplinkRouterViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The frameless transparent theme, together with the zero-sized view below, keeps the
        // router invisible while it decides where to go.
        setStyle(STYLE_NO_FRAME, R.style.Theme_AndroidGeniusChat_TransparentRouterDialog)
    }

    // The fragment only routes, so it hosts an empty zero-sized view.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return View(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(0, 0)
        }
    }

    /**
     * The four callbacks are positional. Only the first one navigates, to the camera with
     * CameraTarget.Math, and then closes the router. The second and fourth only close it. The
     * third does nothing, so the router stays open in that case.
     */
    private val cameraPermission = PermissionLauncher(
        this,
        Manifest.permission.CAMERA,
        {
            findNavController().navigate(
                Icon(
                    target = CameraTarget.Math,
                )
            )
            closeSelf()
        },
        {
            closeSelf()
        },
        {
        },
        {
            closeSelf()
        },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts under doOnLifecycleCreated. Because the view model's channel is
        // buffered, an action sent before this point is held and delivered once collection begins.
        doOnLifecycleCreated {
            viewModel.flow.collect { action ->
                when (action) {
                    MathSolverDeeplinkRouterAction.Close -> closeSelf()
                    MathSolverDeeplinkRouterAction.CameraWithoutContent -> {
                        // The camera is never opened directly. It is reached only through the
                        // permission launcher's first callback.
                        cameraPermission.launch()
                    }

                    is MathSolverDeeplinkRouterAction.OpenPromo -> {
                        // Promos are always opened with the FEATURES placement, and the router
                        // closes straight after handing off.
                        Promos.open(placement = PromoPlacements.FEATURES)
                        closeSelf()
                    }

                    is MathSolverDeeplinkRouterAction.Banner -> {
                        // No closeSelf() here. The popUpTo target decides what stays on the back
                        // stack beneath PromoDialog.
                        findNavController().navigate(
                            destination = PromoDialog(),
                            slideAnimation = true,
                            popUpTo = PopUpTo.BotsDiscoverScreen,
                        )
                    }
                }
            }
        }
    }

}
