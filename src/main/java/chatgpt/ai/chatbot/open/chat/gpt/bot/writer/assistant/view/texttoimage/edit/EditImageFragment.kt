/*
 * Lets the user set an image edit's condition scale, positive and negative prompts and style,
 * sends each change to EditImageViewModel and draws whatever uiState comes back. Two coroutines
 * started in onViewCreated collect uiState and uiEvents side by side. A GenerateImageEvent hands
 * its editImageData to the parent fragment manager as a fragment result and then leaves the
 * screen. Both limit events open the banner screen, each with a different BannerFromUi value. The
 * window uses pan mode while the view exists and goes back to resize mode in onDestroyView.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentEditImageBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ConditionScale
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchWhenStarted
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import decoration.PreviewSpacingDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ToBannerFbDirection as ActionToBannerFbFragment
import unnamed.EditImageFragmentArgs
import unnamed.GenerateImageEvent
import unnamed.LimitCounterReachedEvent
import unnamed.LimitReachedEvent
import unnamed.StyleAdapter
import unnamed.ViewBindingProperty
import unnamed.applyEdgeToEdge
import unnamed.setOnClickAnimation

class EditImageFragment : Fragment(R.layout.fragment_edit_image) {

    /**
     * The lambda runs only when viewModel is first read, so navArgs, declared below, is ready by
     * then and its arguments reach Koin as the view model's parameter.
     */
    private val viewModel: EditImageViewModel by viewModel { parametersOf(navArgs) }
    private val binding: FragmentEditImageBinding by ViewBindingProperty(FragmentEditImageBinding::bind)
    private val navArgs: EditImageFragmentArgs by navArgs()
    /**
     * This is read when each listener below is set up. The scale and premium buttons keep the
     * value they saw in onViewCreated. The adapter gets a lambda, so it re-reads it every time.
     * The click helper here takes whether a tap acts at all; this view model has no haptics flag,
     * so every tap acts.
     */
    private val isInputEnabled: Boolean
        get() = true

    /**
     * The adapter is created once per fragment and outlives each view. Its second lambda passes
     * the tapped style item to the view model, and the updated styles return through uiState and
     * submitList.
     */
    private val adapter = StyleAdapter(
        { isInputEnabled },
        {
            viewModel.onStyleItemClickListener(it)
        },
    )

    override fun onDestroyView() {
        // This undoes the pan mode set in onViewCreated, so the activity window does not keep it
        // after this screen is gone.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The adapter field lives as long as the fragment, so detaching it keeps the destroyed
        // RecyclerView from staying reachable through it.
        binding.rvEditImageStyles.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The scale buttons only report the choice. Their selected look is set from uiState below,
        // so the view model decides which one shows as chosen.
        binding.llEditImageScaleLow.setOnClickAnimation(isEnabled = isInputEnabled) {
            viewModel.setConditionScale(ConditionScale.LOW)
        }

        binding.llEditImageScaleAverage.setOnClickAnimation(isEnabled = isInputEnabled) {
            viewModel.setConditionScale(ConditionScale.AVERAGE)
        }

        binding.llEditImageScaleHigh.setOnClickAnimation(isEnabled = isInputEnabled) {
            viewModel.setConditionScale(ConditionScale.HIGH)
        }

        binding.root.applyEdgeToEdge()

        binding.etEditImagePositivePrompt.doAfterTextChanged { s ->
            viewModel.onPromptInputValueChange(s.toString())
        }

        binding.etEditImageNegativePrompt.doAfterTextChanged { s ->
            viewModel.onNegativePromptInputValueChange(s.toString())
        }

        // This is the same banner destination and LIMITS value that LimitReachedEvent uses below.
        binding.ivEditImagePremiumIcon.setOnClickAnimation(
            isEnabled = isInputEnabled,
        ) {
            findNavController()?.navigateToDirection(
                ActionToBannerFbFragment(
                    BannerFromUi.LIMITS,
                ),
                null,
            )
        }

        binding.rvEditImageStyles.layoutManager = object : LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        ) {
            // Each style item takes the list width divided by 2.5
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                // For example, a list 1000 px wide gives each item 400 px, so two and a half items
                // fit on screen. Returning true accepts every item's params after the width is
                // changed.
                lp?.width = (width / 2.5f).toInt()
                return true
            }
        }

        binding.rvEditImageStyles.adapter = adapter
        binding.rvEditImageStyles.addItemDecoration(
            PreviewSpacingDecoration(
                0,
                requireContext().resources.getDimensionPixelSize(R.dimen.list_edit_image_style_horizontal_margin),
                1
            )
        )
        // Without an animator, each submitList from uiState updates the items without change
        // animations.
        binding.rvEditImageStyles.itemAnimator = null

        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        // Collecting a flow suspends until the flow ends, so each flow gets its own launch and
        // neither collector blocks the other.
        launchWhenStarted {
            launch {
                // collectLatest drops an older state's block when a newer state arrives. This
                // block has no suspension point, so each state is fully applied.
                viewModel.uiState.collectLatest { state ->
                    binding.llEditImageScaleLow.isSelected =
                        state.conditionScale == ConditionScale.LOW
                    binding.llEditImageScaleAverage.isSelected =
                        state.conditionScale == ConditionScale.AVERAGE
                    binding.llEditImageScaleHigh.isSelected =
                        state.conditionScale == ConditionScale.HIGH
                    adapter.submitList(state.styles)
                    binding.btnEditImageGenerate.isEnabled = state.isGenerateButtonEnabled

                    // The listener is set again on every state. The isEnabled check runs at tap
                    // time, so a tap on a disabled button does nothing even though the helper is
                    // given true.
                    binding.btnEditImageGenerate.setOnClickAnimation(
                        isEnabled = isInputEnabled,
                        onClick = {
                            if (!binding.btnEditImageGenerate.isEnabled) return@setOnClickAnimation
                            viewModel.onGenerateButtonClick()
                        },
                    )
                }
            }
            launch {
                viewModel.uiEvents.collectLatest {
                    when (it) {
                        is GenerateImageEvent -> {
                            // The same literal is used as the bundle key and as the request
                            // key. Change them together.
                            val result = bundleOf("edit_image_data_key" to it.editImageData)
                            // The result is stored before navigating up, so it is already waiting
                            // under this key when the screen below comes back.
                            parentFragmentManager.setFragmentResult("edit_image_data_key", result)
                            findNavController()?.navigateUp()
                        }

                        LimitReachedEvent -> {
                            // The banner is opened with LIMITS, the same as the premium icon.
                            findNavController()?.navigateToDirection(
                                ActionToBannerFbFragment(
                                    BannerFromUi.LIMITS,
                                ),
                                null,
                            )
                        }

                        LimitCounterReachedEvent -> {
                            // This differs from LimitReachedEvent only in the BannerFromUi value
                            // passed to the banner.
                            findNavController()?.navigateToDirection(
                                ActionToBannerFbFragment(
                                    BannerFromUi.LIMIT_COUNTER_C_VARIANT,
                                ),
                                null,
                            )
                        }
                    }
                }
            }
        }
    }
}
