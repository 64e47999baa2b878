/*
 * Shows a two-column grid of styles driven by a view model. The fragment wires up the list adapter
 * and the continue and back controls, then collects the view model's UI state while the view is at
 * least STARTED. Each emitted state replaces the list contents, enables or disables the continue
 * button and, when requested, pops navigation. Route and feature opens are reported once in
 * onCreate, and the adapter is detached from the recycler in onDestroyView.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import adapters.ChooseStyleAdapter
import adapters.ClickAction
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import args.StyleArgs
import callbacks.ResetStateAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ChatNavigationUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import databinding.FragmentChooseStyleBinding
import extensions.LazyUtils
import initializers.LazyInitializer
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import producers.ViewModelProducer
import providers.ParentFragmentProvider
import tracking.FragmentTracker
import viewmodel.FragmentViewModelProvider
import widgets.GridSpacingItemDecoration
import widgets.ListStateUtil
import widgets.SwitcherAnimationUtil

/**
 * Displays the available image styles in a two-column grid.
 */
class ChooseStyleFragment : Fragment(R.layout.choose_style) {
    private val viewBinding: FragmentChooseStyleBinding by LazyUtils.viewBinding(LazyInitializer(3))
    private val navArgs: StyleArgs by navArgs()
    /**
     * The view model is created lazily with no synchronization, which assumes it is only read on
     * the main thread.
     */
    private val viewModel: ChooseStyleViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelProvider(this, ViewModelProducer(this, 8), ParentFragmentProvider(this, 17), 20),
    )
    /**
     * The adapter is created with the fragment, not the view, so it survives view recreation;
     * onDestroyView unhooks it from the old RecyclerView.
     */
    private val adapter =
        ChooseStyleAdapter(
            ResetStateAction(12),
            StyleClickHandler(this),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These calls run in onCreate rather than onViewCreated, so they fire once per fragment
        // instance, not each time the view is recreated.
        FragmentTracker.reportRouteOpen(this)
        FragmentTracker.reportFeatureOpen(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        LazyUtils.applyInsets(binding.root)
        binding.recycler.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@ChooseStyleFragment.adapter
            val spacingHorizontal = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_horizontal_s)
            val spacingVertical = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_vertical_s)
            addItemDecoration(GridSpacingItemDecoration(spacingHorizontal, spacingVertical, 1))
            // With no item animator, list changes from submitList appear without change
            // animations.
            itemAnimator = null
        }
        ListStateUtil.bindEmptyState(binding.recycler, binding.emptyState, null)

        binding.continueButton.setOnClickListener(ContinueClickListener(this))
        SwitcherAnimationUtil.applyPreset(
            binding.back,
            onClickAnimation = OnClickAnimation.DEFAULT_WITH_ALPHA,
            onClick = ClickAction(this, 19),
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so the UI is not updated while the fragment is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels the handling of an older state if a newer one arrives
                    // while the block is still running.
                    viewModel.uiState.collectLatest { uiState ->
                        adapter.submitList(uiState.styles)
                        viewBinding.continueButton.isEnabled = uiState.continueEnabled
                        if (uiState.navigateBack) {
                            // If no NavController is found, the navigate-back request does
                            // nothing.
                            ChatNavigationUtils.findNavControllerOrNull(this@ChooseStyleFragment)?.u()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // This clears the adapter reference held by the RecyclerView that is being destroyed.
        viewBinding.recycler.adapter = null
        super.onDestroyView()
    }
}
