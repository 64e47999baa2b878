/*
 * Works as a transparent, zero-sized router dialog like the math router, but it reacts to events
 * from SuggestionsDeeplinkRouterViewModel. It collects those events after the view is created and
 * maps each one to navigation. Close shuts the router. Premium opens PremiumDialogInterface with
 * DiscoverClickType.BOTS. OpenPromo opens promos at the placement the event carries. Promo
 * navigates to PromoDialog, popping up to the bots discover screen. Only the Close event calls
 * closeSelf(); the other branches leave removal of the router to navigation or do nothing to it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.suggestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.doOnLifecycleCreated
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SuggestionsDeeplinkRouterViewModel

class SuggestionsDeeplinkRouterFragment : DialogFragment() {

    private val viewModel by viewModel<SuggestionsDeeplinkRouterViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A frameless transparent style, so only the destination this router opens is visible.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        doOnLifecycleCreated {
            // Events are collected inside doOnLifecycleCreated, so navigation happens only once
            // the fragment's lifecycle has reached the created state.
            viewModel.events.collect { event ->
                when (event) {
                    SuggestionsDeeplinkRouterEvent.Close -> closeSelf()
                    is SuggestionsDeeplinkRouterEvent.Premium -> {
                        // Instead of calling closeSelf(), this pops up to the current screen
                        // inclusively while opening the premium dialog.
                        findNavController().navigate(
                            destination = PremiumDialogInterface(
                                args = DiscoverClickType.BOTS,
                            ),
                            slideAnimation = true,
                            popUpTo = PopUpTo.CurrentScreen(inclusive = true)
                        )
                    }

                    is SuggestionsDeeplinkRouterEvent.OpenPromo -> {
                        // The placement comes from the event. Unlike the math router's promo
                        // branch, nothing here closes the router afterwards.
                        Promos.open(placement = event.placement)
                    }

                    SuggestionsDeeplinkRouterEvent.Promo -> {
                        // No closeSelf() here either. The pop target is BotsDiscoverScreen, the
                        // same as in the math router's Banner branch.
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
