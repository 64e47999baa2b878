package unnamed

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerFragment
import kotlinx.coroutines.flow.FlowCollector

// Collector bound to the banner fragment: kind 0 forwards the emitted URL to the fragment,
// any other kind fades out the image when `true` is emitted and resets the request flag.
class FbBannerCollector(
    private val fragment: FbBannerFragment,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> fragment.onUrl((value as WebCommand).url)
            else -> {
                // A non-Boolean value fails the cast; false does nothing.
                if (value as Boolean) {
                    val image: View = fragment.image
                    // Fades to fully transparent over 300 ms; ViewEndAction runs after the fade
                    // ends.
                    image.animate().alpha(0f).setDuration(300L).withEndAction { image.visibility = View.GONE }.start()
                    // The request is reset as soon as the fade starts, not when it ends.
                    fragment.viewModel.renderingFinishedFlag.value = false
                }
            }
        }
    }
}
