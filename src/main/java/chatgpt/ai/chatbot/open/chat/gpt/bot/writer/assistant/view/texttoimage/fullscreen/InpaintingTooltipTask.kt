/*
 * A Runnable that shows the inpainting tooltip on one of two fragment types, chosen by kind. Kind
 * 0 treats the target as ImageDetailsFragment and anchors the tooltip to its binding's inpainting
 * button; any other value treats it as ImageDetailsV2Fragment and uses its inpainting view. Both
 * branches first set the view model's tooltipShown flag, then pass the fragment and the view
 * model's disable callback to TooltipHelper.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen

import androidx.fragment.app.Fragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import unnamed.TooltipHelper

class InpaintingTooltipTask(
    private val target: Fragment,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as ImageDetailsFragment).let { inner ->
                    inner.viewModel.tooltipShown = true
                    TooltipHelper.showTooltipWithDelay(
                        inner.requireContext(),
                        inner.binding.inpaintingButton,
                        inner.getString(R.string.inpainting_tooltip_button),
                        inner,
                        inner.viewModel::onDisableInpaintingButtonTooltip
                    )
                }
            }

            else -> {
                (target as ImageDetailsV2Fragment).let { inner ->
                    inner.viewModel.tooltipShown = true
                    TooltipHelper.showTooltipWithDelay(
                        inner.requireContext(),
                        inner.inpainting,
                        inner.getString(R.string.inpainting_tooltip_button),
                        inner,
                        inner.viewModel::onDisableInpaintingButtonTooltip
                    )
                }
            }
        }
    }
}
