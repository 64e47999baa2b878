/*
 * A dialog that lets the user choose how many images to generate. It pre-checks one of three
 * options from the quantity passed in its navigation arguments. Each option gets a click listener
 * and a click animation, and a confirm button and an image view get their own listeners. The
 * premium flag comes from the view model's premium manager, and the view model is created lazily
 * through Koin.
 */
package pkg.db

import A3.QuantitySelectionBinding
import A4.FragmentClickListener
import A4.LazyFactoryLambda
import K4.DialogShowListener
import Q5.ImageQuantityArgs
import Q5.QuantityClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.PremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import o8.setOnClickAnimation
import org.koin.androidx.viewmodel.ext.android.viewModel
import p7.BaseDialog
import p7.BaseDialogFragment

class TextToImageQuantitySelectionFragment : BaseDialogFragment(R.layout.fragment_quantity_selection) {

    private val navArgs: ImageQuantityArgs by navArgs()

    private val binding: QuantitySelectionBinding by viewBinding(QuantitySelectionBinding::bind)

    private val viewModel: TextToImageQuantitySelectionViewModel by viewModel(parameters = LazyFactoryLambda(this, 6))

    /**
     * This is re-read from the flow's current value on every access. The cast throws
     * ClassCastException if premiumManager is any other type.
     */
    private val isPremium: Boolean
        get() = (viewModel.premiumManager as PremiumManager).preferences.isPremium.value

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The listener is set before the dialog is returned, so it is in place before the first
        // show. The cast requires the base class to create a BaseDialog.
        dialog.setOnShowListener(DialogShowListener(dialog as BaseDialog, 1))

        return dialog
    }

    override fun onStop() {
        super.onStop()
        dialog?.window?.setWindowAnimations(-1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The count is passed as the format argument of all__generations: 2 for twoGenerations
            // and 3 for threeGenerations.
            lockable.twoGenerations.text = requireContext().getString(R.string.all__generations, 2)
            lockable.threeGenerations.text = requireContext().getString(R.string.all__generations, 3)
            with(lockable) {
                // Used as an expression, this when must cover every ImageGenerationQuantity
                // constant, so exactly one of the three options is checked.
                when (navArgs.quantity) {
                    ImageGenerationQuantity.ONE -> oneGeneration
                    ImageGenerationQuantity.TWO -> twoGenerations
                    ImageGenerationQuantity.THREE -> threeGenerations
                }.isChecked = true

                // isPremium is read once per option at view creation, so a later premium change
                // shows only after the view is recreated. The listeners get indices 0, 1 and 2 in
                // option order.
                oneGeneration.setOnClickAnimation(
                    OnClickAnimation.PUSH_SHORT,
                    QuantityClickListener(this@TextToImageQuantitySelectionFragment, 0),
                    isPremium,
                    true
                )
                twoGenerations.setOnClickAnimation(
                    OnClickAnimation.PUSH_SHORT,
                    QuantityClickListener(this@TextToImageQuantitySelectionFragment, 1),
                    isPremium,
                    true
                )
                threeGenerations.setOnClickAnimation(
                    OnClickAnimation.PUSH_SHORT,
                    QuantityClickListener(this@TextToImageQuantitySelectionFragment, 2),
                    isPremium,
                    true
                )
            }

            button.setOnClickListener(ConfirmClickListener(this@TextToImageQuantitySelectionFragment))
            imageView.setOnClickListener(FragmentClickListener(this@TextToImageQuantitySelectionFragment, 13))
        }
    }
}
