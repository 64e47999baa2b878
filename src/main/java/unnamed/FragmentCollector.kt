/*
 * Reacts to values sent to an image-details fragment, with kind choosing the handling. Kind 0
 * applies an inpainting button status, 1 shares text, 2 calls u() on the nav controller when the
 * value is true, and any other kind posts the inpainting tooltip when the value is true. Each
 * branch casts the value to its own type.
 */
package unnamed

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsV2Fragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.InpaintingTooltipTask
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.InpaintingButtonStatusUi

class FragmentCollector(
    val fragment: ImageDetailsV2Fragment,
    val kind: Int
) : ValueEmitter {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val status = value as InpaintingButtonStatusUi
                // Without the inpainting view the status is dropped.
                val shareView = fragment.inpainting ?: return
                
                // For example, VISIBLE_WITH_PRO with the config disabled still hides the button.
                shareView.visibility = if (fragment.viewState().config.enabled && status != InpaintingButtonStatusUi.NOT_VISIBLE) View.VISIBLE else View.GONE
                shareView.setPremiumPlateVisible(status == InpaintingButtonStatusUi.VISIBLE_WITH_PRO)
                // A new click handler is set on every emission, so it carries the latest status.
                shareView.setOnActionClickListener(ViewClickHandler(20, status, fragment))
            }
            1 -> {
                val text = value as String
                ChatFragmentUtils.shareText(fragment, text)
            }
            2 -> {
                val isError = value as Boolean
                if (isError) {
                    findNavController(fragment)?.u()
                }
            }
            else -> {
                val shown = value as Boolean
                if (shown) {
                    val shareView = fragment.inpainting
                    // The tooltip is skipped while loading or when the config is off, and posting
                    // defers it to the view's message queue.
                    if (fragment.viewState().config.enabled && !fragment.viewModel().isLoading) {
                        shareView?.post(InpaintingTooltipTask(fragment, 1))
                    }
                }
            }
        }
    }
}
