/*
 * Shows a bottom-sheet dialog where the user picks one, two or three image generations. The
 * quantity passed in the navigation arguments sets up the view model and also decides which radio
 * button starts checked. Each radio button gets a short push animation, gated by the haptics
 * setting, plus a QuantitySelectionClick tagged with index 0 to 2. The save button hands off to
 * QuantitySelectionSaveListener, while cancel only dismisses the sheet.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.settings.selector

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusHapticsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentQuantitySelectionBinding
import unnamed.QuantitySelectionClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.DialogShowListener
import unnamed.TextToImageQuantitySelectionFragmentArgs
import unnamed.ThemedBottomSheetFragment
import unnamed.ViewBindingProperty
import unnamed.onClickAnimation

class TextToImageQuantitySelectionFragment : ThemedBottomSheetFragment(R.layout.fragment_quantity_selection) {

    private val navArgs by navArgs<TextToImageQuantitySelectionFragmentArgs>()

    private val binding: FragmentQuantitySelectionBinding by ViewBindingProperty(FragmentQuantitySelectionBinding::bind)

    /**
     * The view model is created with the same selectedQuantity that is used below to pre-check a
     * radio button.
     */
    val viewModel: TextToImageQuantitySelectionViewModel by viewModel { parametersOf(navArgs.selectedQuantity) }

    /**
     * This getter casts hapticsManager to GeniusHapticsManager, so it must be that type. It is
     * read once per button in onViewCreated, so a later change to the haptics setting does not
     * affect buttons that are already bound.
     */
    val isAnimationEnabled: Boolean
        get() = (viewModel.hapticsManager as GeniusHapticsManager).hapticsEnabled.value

    override fun getTheme(): Int =
        R.style.Theme_AndroidGeniusChat_BottomSheetDialog_Black

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This cast requires the base class to create a BottomSheetDialog.
        dialog.setOnShowListener(DialogShowListener(dialog as BottomSheetDialog))
        return dialog
    }

    override fun onStop() {
        super.onStop()
        // Replaces the dialog window's animation style each time the fragment stops.
        dialog?.window?.setWindowAnimations(-1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding

        val radioButtons = binding.radioButtons

        val radioButtonTwo = radioButtons.twoGenerationsRadioButton
        val radioButtonOne = radioButtons.oneGenerationRadioButton
        // Only the two- and three-generation labels are built from the format string with their
        // count. The one-generation button keeps its layout text.
        radioButtonTwo.text = requireContext().getString(R.string.text_to_image_settings_n_generations, 2)
        val radioButtonThree = radioButtons.threeGenerationsRadioButton
        radioButtonThree.text = requireContext().getString(R.string.text_to_image_settings_n_generations, 3)

        // Exactly one button is checked for each of the three known quantities. Any other value
        // reaches the else branch and throws NoWhenBranchMatchedException.
        when (navArgs.selectedQuantity) {
            ImageGenerationQuantity._1_GENERATION -> {
                radioButtonOne.isChecked = true
            }

            ImageGenerationQuantity._2_GENERATIONS -> {
                radioButtonTwo.isChecked = true
            }

            ImageGenerationQuantity._3_GENERATIONS -> {
                radioButtonThree.isChecked = true
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }

        // -- ANIMATIONS

        radioButtonOne.onClickAnimation(
            OnClickAnimation.PUSH_SHORT,
            isAnimationEnabled,
            onClick = QuantitySelectionClick(this, 0),
        )

        // Index 1 marks the two-generation button for QuantitySelectionClick. The one- and
        // three-generation buttons use 0 and 2.
        radioButtonTwo.onClickAnimation(
            OnClickAnimation.PUSH_SHORT,
            isAnimationEnabled,
            onClick = QuantitySelectionClick(this, 1),
        )

        radioButtonThree.onClickAnimation(
            OnClickAnimation.PUSH_SHORT,
            isAnimationEnabled,
            onClick = QuantitySelectionClick(this, 2),
        )

        // -- ANIMATIONS

        val saveButton = binding.saveButton

        saveButton.setOnClickListener(QuantitySelectionSaveListener(this))

        // Cancel closes the sheet without going through the save listener.
        binding.cancelButton.setOnClickListener { dismiss() }
    }
}
