/*
 * Shows a two-column grid of styles whose items, button state and closing are driven by a view
 * model's UI state flow. The view model receives the navigation arguments through Koin.
 * onViewCreated sets up the grid and click handlers, then collects state only while the view is at
 * least STARTED.
 */
package pkg.dc

import adapters.StyleGridAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import args.ChooseStyleArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import common.StyleAdapterFactory
import databinding.ChooseStyleBinding
import decoration.GridSpacingDecoration
import extensions.setOnClickWithAnimation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.ChooseStyleState
import navigation.findNavControllerOrNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.attachScrollShadow

class ChooseStyleFragment : Fragment(R.layout.choose_style) {

    private val viewBinding by viewBinding(ChooseStyleBinding::bind)
    private val navArgs: ChooseStyleArgs by navArgs()

    /**
     * The parameters lambda reads navArgs, so the arguments are resolved only when the view model
     * is first created.
     */
    private val viewModel: ChooseStyleViewModel by viewModel(
        parameters = { parametersOf(navArgs) }
    )

    /**
     * Created once per fragment instance rather than per view, so each onViewCreated re-attaches
     * the same adapter.
     */
    private val adapter = StyleGridAdapter(
        StyleAdapterFactory(14),
        StyleAdapter(this)
    )

    // View and LifeCycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val horizontalPaddings = resources.getDimensionPixelSize(R.dimen.root_padding_horizontal)
        val extraHorizontalSpacing = resources.getDimensionPixelSize(R.dimen.item_style_extra_spacing_horizontal)

        viewBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@ChooseStyleFragment.adapter

            addItemDecoration(
                GridSpacingDecoration(horizontalPaddings, extraHorizontalSpacing, 0)
            )

            // No item animations run when submitList replaces the styles.
            itemAnimator = null
        }
        attachScrollShadow(viewBinding.recyclerView, viewBinding.shadow, null)

        viewBinding.button.setOnClickListener(ButtonClickListener(this))
        viewBinding.back.setOnClickWithAnimation(effect = OnClickAnimation.DEFAULT_WITH_ALPHA) {
            findNavControllerOrNull(this)?.q()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarts on return, so
            // a stopped view never receives updates.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels unfinished handling of an older state when a newer one
                    // arrives.
                    viewModel.uiState.collectLatest { state: ChooseStyleState ->
                        adapter.submitList(state.styles)
                        viewBinding.button.isEnabled = state.isButtonEnabled

                        // Runs q() on every emission where shouldClose is true; if no nav
                        // controller is found, nothing happens.
                        if (state.shouldClose) findNavControllerOrNull(this@ChooseStyleFragment)?.q()
                    }
                }
            }
        }
    }
}
