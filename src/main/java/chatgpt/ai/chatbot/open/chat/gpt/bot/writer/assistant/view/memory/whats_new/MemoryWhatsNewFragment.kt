/*
 * Hosts the memory what's-new screen as Compose content inside a fragment, and turns the view
 * model's one-off events into navigation. The view model hears onShown on each view creation. The
 * back button goes through the same dismiss action that the screen uses. Events are collected
 * through launchOnViewLifecycle: a premium event pops this screen and then opens the memory-lock
 * banner, and a continue event only pops it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import com.google.android.material.transition.MaterialFade

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.BannerFragmentAction
import unnamed.ContinueEvent
import unnamed.OpenPremiumEvent

class MemoryWhatsNewFragment : Fragment() {

    private val viewModel: MemoryWhatsNewViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFade()
        exitTransition = MaterialFade()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also { v ->
            v.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            v.setContent {
                // The screen makes its turn-on, turn-off, got-it and dismiss callbacks from the view model.
                MemoryWhatsNewComposablesKt.MemoryWhatsNewScreen(viewModel, currentComposer, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called from onViewCreated, so a view recreated from the back stack calls onShown again.
        viewModel.onShown()

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not stacked across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            MemoryWhatsNewDismissAction(viewModel)()
        }

        launchOnViewLifecycle {
            viewModel.events.collect { event ->
                when (event) {
                    // The paywall opens in place of this screen.
                    OpenPremiumEvent -> findNavController()?.run {
                        // The screen must be popped before the banner is opened; in the reverse
                        // order, navigateUp would pop the banner just opened.
                        navigateUp()
                        navigateToDirection(BannerFragmentAction(BannerFromUi.MEMORY_LOCK, 0, 0))
                    }
                    // When findNavController() returns null, this event and the premium one are
                    // dropped without navigating.
                    ContinueEvent -> findNavController()?.navigateUp()
                }
            }
        }
    }
}
