/*
 * Shows a full-screen dialog that lists GPT models and lets the user pick one. It closes on back,
 * on confirm, or after a successful purchase. Adapter clicks are mapped from the UI value to the
 * domain model and passed to the view model's setSelection. The view model's selectedModel flow is
 * mapped back and becomes the adapter's highlighted position. While the view is at least STARTED,
 * three coroutines run: the initial load, a purchase watcher and a selection sync.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro

import B4.GptModelAdapter
import B4.GptModelViewModel
import L.GptModelUiMapper
import Q3.SpaceItemDecoration
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.model.GptModelUi
import e3.DialogGptModelBinding
import `by`.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GptModelSelectionDialog : DialogFragment(R.layout.dialog_gpt_model) {
    private val viewModel by viewModel<GptModelViewModel>()
    private val binding by viewBinding(DialogGptModelBinding::bind)
    /**
     * The when is used as an expression, so it must cover every GptModelUi value; adding a
     * constant needs a branch here.
     */
    private val gptModelsAdapter = GptModelAdapter { model ->
        viewModel.setSelection(
            gptModel = when (model) {
                GptModelUi.GPT_3 -> GptModel.GPT3
                GptModelUi.GPT_4 -> GptModel.GPT4
                GptModelUi.GPT_4_TURBO -> GptModel.GPT4_TURBO
                GptModelUi.GPT_4_OMNI -> GptModel.GPT_4_OMNI
                GptModelUi.GPT_3_16K -> GptModel.GPT3_16K
            }
        )
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Make dialog background is transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The base class inflates the layout passed to the constructor.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            btnBack.setOnClickListener {
                dismiss()

            }

            // The same pixel size is used for both horizontal and vertical spacing.
            this@GptModelSelectionDialog.requireContext().resources.getDimensionPixelSize(R.dimen.margin_small)
                .let {
                    SpaceItemDecoration(horizontalSpacing = it, verticalSpacing = it, 1)
                }.also(rvModels::addItemDecoration)

            rvModels.apply {
                // With no item animator, changes to the selected position redraw without change
                // animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(root.context)
                adapter = gptModelsAdapter
            }
            btnSelectModel.setOnClickListener {
                dismiss()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled on STOP and restarted on START, so initialLoad runs again
            // each time the dialog returns to the foreground.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.initialLoad()
                }
                launch {
                    // Only true closes the dialog; false or null is ignored.
                    viewModel.boughtSuccess
                        .collect { onResultASOB ->
                            if (onResultASOB == true) {
                                dismiss()
                            }
                        }
                }
                // If the mapper returns null, the highlight is left as it was. If the value is
                // absent from the current list, indexOf gives -1.
                viewModel.selectedModel.collectLatest { model ->
                    GptModelUiMapper.toGptModelUi(model)?.let { uiModel ->
                        gptModelsAdapter.selectedPosition =
                            gptModelsAdapter.getCurrentList().indexOf(uiModel)
                    }
                }
            }
        }
    }
}
