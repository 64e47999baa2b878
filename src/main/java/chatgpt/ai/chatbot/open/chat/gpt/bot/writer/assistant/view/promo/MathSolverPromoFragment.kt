/*
 * Shows the math solver promo and turns view-model events into navigation, with the same lifecycle
 * as the AI tutor promo but different exits. The view model is built lazily from the math solver
 * feature, the free-user lock flag and the MATH_SOLVER source. Clicks go to a shared listener,
 * back presses go to onCloseClick, and eventFlow is collected via launchOnViewLifecycle. How the
 * promo is left depends on navArgs.destination: an entry from the deeplink router moves on toward
 * the solver, and any other entry pops back to that destination.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentPromoMathSolverBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.flow.collectLatest
import views.addBackPressedCallback
import unnamed.PromoSource
import androidx.core.view.updatePadding
import unnamed.setEnterFadeTransition
import unnamed.setExitFadeTransition
import screen.hideKeyboard
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.MathSolverPromoClickListener
import unnamed.MathSolverPromoFragmentArgs
import unnamed.MathSolverFeature as MathSolverState
import unnamed.NavigateToFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId as navigateWithClick
import unnamed.ShowPremiumBanner as OpenProScreen
import unnamed.ToBannerFbDirection as ToBannerFbAction
import unnamed.ViewBindingProperty
import unnamed.applyWindowInsetsWithPadding

class MathSolverPromoFragment : Fragment(R.layout.fragment_promo_math_solver) {

    private val navArgs: MathSolverPromoFragmentArgs by navArgs()

    private val viewBinding: FragmentPromoMathSolverBinding by ViewBindingProperty(
        FragmentPromoMathSolverBinding::bind
    )

    /**
     * Built on first access and unsynchronized because of NONE, so it must only be read on the
     * main thread; navArgs is read at that moment.
     */
    internal val viewModel: PromoViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        { getViewModel<PromoViewModel> { parametersOf(MathSolverState, navArgs.isLockedForFreeUser, PromoSource.MATH_SOLVER) } }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnterFadeTransition()
        setExitFadeTransition()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first one.
        viewModel.onStart()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Top and bottom system insets become padding; left and right padding are left as they
        // are.
        viewBinding.rootLayout.applyWindowInsetsWithPadding { insets -> viewBinding.rootLayout.updatePadding(top = insets.top, bottom = insets.bottom) }

        // The index tells the shared listener which button was pressed: 0 for primary, 1 for
        // secondary.
        viewBinding.primaryButton.setOnClickListener(MathSolverPromoClickListener(this, 0))
        viewBinding.secondaryButton.setOnClickListener(MathSolverPromoClickListener(this, 1))

        activity?.onBackPressedDispatcher?.let {
            // Back press calls onCloseClick instead of popping directly, so the resulting
            // navigation arrives through eventFlow below.
            it.addBackPressedCallback(viewLifecycleOwner) { viewModel.onCloseClick() }
        }

        launchOnViewLifecycle {
            // collectLatest cancels an unfinished handler when a newer event arrives; events not
            // matched below are ignored.
            viewModel.eventFlow.collectLatest { action ->
                when {
                    action is NavigateToFeature && action.feature is MathSolverState -> {
                        findNavController()?.run {
                            // Opened from the deeplink router: continue to the solver instead of going back
                            // (where the graph has no router, the promo is left)
                            if (navArgs.destination == R.id.mathSolverDeeplinkRouterFragment) {
                                // Checking getAction first means navigateWithClick is only called
                                // when the current destination can resolve the router action;
                                // otherwise the promo is simply popped.
                                if (currentDestination?.getAction(R.id.action_to_math_solver_router) == null) popBackStack() else navigateWithClick(R.id.action_to_math_solver_router)
                            } else {
                                // Pops everything above destination but keeps it; if destination
                                // is not on the stack, popBackStack returns false, nothing is
                                // popped and the promo stays, whereas the AI tutor promo falls
                                // back to a plain pop.
                                popBackStack(navArgs.destination, false)
                            }
                        }
                    }
                    action is OpenProScreen -> {
                        findNavController()?.navigate(
                            ToBannerFbAction(BannerFromUi.PRO_PLATE),
                            navOptions {
                                // Inclusive true removes only this promo and what lies above it,
                                // so back from the banner returns to whatever screen was under the
                                // promo.
                                popUpTo(R.id.mathSolverPromoFragment) { inclusive = true }
                            }
                        )
                    }
                }
            }
        }
    }

}
