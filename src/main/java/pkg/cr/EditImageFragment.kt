/*
 * Runs an image-editing form: the user picks a condition scale, types a prompt and a negative
 * prompt, and chooses a style from a horizontal list, and each input goes straight to the view
 * model. The view model's state flow drives the selected scale, the list contents and the generate
 * button, while its event flow either returns edited data to the previous screen or opens the
 * premium screen. Pan mode for the soft keyboard is set while the view exists and replaced with
 * resize in onDestroyView.
 */
package pkg.cr

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.PremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ConditionScale
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnLifecycle
import databinding.FragmentEditImageBinding
import decoration.PhotoCasesRepository
import edit.EditImageFragmentArgs
import edit.EditImageFragmentDirections
import extensions.setOnOneClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import list.EditImageAdapter
import model.EditImageEventData
import model.EditImageEventDone
import nav.findNavControllerOrNull
import nav.navigateSafe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pkg.bd.BannerFromUi

class EditImageFragment : Fragment(R.layout.fragment_edit_image) {

    private val binding by viewBinding(FragmentEditImageBinding::bind)
    private val navArgs by navArgs<EditImageFragmentArgs>()

    /**
     * The navigation argument's data is passed to the view model as a Koin constructor parameter,
     * so navArgs must be readable when the view model is first created.
     */
    private val viewModel by viewModel<EditImageViewModel> { parametersOf(navArgs.data) }
    private val isPremium get() = (viewModel.premiumManager as PremiumManager).storage.isPremium.value

    /**
     * The adapter gets isPremium as a lambda, so the premium flag is read again on each call
     * rather than fixed at construction.
     */
    private val adapter = EditImageAdapter(
        { isPremium },
        { viewModel.onStyleClick(it) },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // isPremium is read once here, when the listener is attached, so these scale buttons
            // keep the value from view creation.
            lowScaleTv.setOnOneClickListener(isPremium = isPremium) {
                viewModel.onConditionScaleClick(ConditionScale.LOW)
            }
            averageScaleTv.setOnOneClickListener(isPremium = isPremium) {
                viewModel.onConditionScaleClick(ConditionScale.AVERAGE)
            }
            highScaleTv.setOnOneClickListener(isPremium = isPremium) {
                viewModel.onConditionScaleClick(ConditionScale.HIGH)
            }
        }

        binding.run {
            promptInput.addTextChangedListener {
                viewModel.onPromptChanged(it.toString())
            }

            negativePromptInput.addTextChangedListener {
                viewModel.onNegativePromptChanged(it.toString())
            }
        }

        binding.back.setOnOneClickListener(OnClickAnimation.DEFAULT_WITH_ALPHA, isPremium = isPremium) {
            viewModel.onBackClick()
        }

        // Each item is sized to the list's width divided by 2.5 by this layout manager.
        val layoutManager = EditImageLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.run {
            this.layoutManager = layoutManager
            adapter = this@EditImageFragment.adapter
            addItemDecoration(
                PhotoCasesRepository(requireContext().resources.getDimensionPixelSize(R.dimen.space_8))
            )
            // Disabling the item animator stops change animations when submitList replaces items.
            itemAnimator = null
        }

        // Pan mode scrolls the window over the keyboard instead of resizing it; onDestroyView
        // replaces it with resize mode.
        requireActivity().window.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        launchOnLifecycle {
            launch {
                viewModel.state.collectLatest {
                    binding.lowScaleTv.isSelected = it.conditionScale == ConditionScale.LOW
                    binding.averageScaleTv.isSelected = it.conditionScale == ConditionScale.AVERAGE
                    binding.highScaleTv.isSelected = it.conditionScale == ConditionScale.HIGH

                    adapter.submitList(it.items)
                    binding.generateBtn.isEnabled = it.isGenerateEnabled

                    // The listener is attached again on every state emission, so the premium flag
                    // it gets is re-read each time the state changes.
                    binding.generateBtn.setOnOneClickListener(isPremium = isPremium) {
                        viewModel.onGenerateClick()
                    }
                }
            }
            launch {
                viewModel.events.collectLatest {
                    when (it) {
                        is EditImageEventData -> {
                            // The result key and the bundle key are the same string, and the
                            // receiving screen must listen for that key.
                            setFragmentResult("edit_image_data_key", bundleOf(
                                "edit_image_data_key" to it.data
                            ))
                            // The result is set before leaving, so the previous screen can receive
                            // it once it resumes.
                            findNavControllerOrNull()?.navigateUp()
                        }
                        // This event opens the premium screen, tagged with the limits banner
                        // source.
                        EditImageEventDone -> {
                            findNavControllerOrNull()
                                ?.navigateSafe(
                                    EditImageFragmentDirections.actionEditImageFragmentToPremiumFragment(BannerFromUi.LIMITS)
                                )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Resize mode is set before super.onDestroyView, while requireActivity still has an
        // activity to return.
        requireActivity().window.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        super.onDestroyView()
    }
}
