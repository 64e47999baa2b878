package unnamed

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerFragment

// Collector bound to the banner fragment: kind 0 forwards the emitted URL to the fragment,
// any other kind fades out the image when `true` is emitted and resets the request flag.
class FbBannerCollector(
    private val fragment: FbBannerFragment,
    private val kind: Int,
) : ValueCollector {

    override fun emit(value: Any?, frame: CoroutineFrame): Any {
        when (kind) {
            0 -> fragment.onUrl((value as BannerUrl).url)
            else -> {
                // A non-Boolean value fails the cast; false does nothing.
                if (value as Boolean) {
                    val image: View = fragment.image
                    // Fades to fully transparent over 300 ms; ViewEndAction runs after the fade
                    // ends.
                    image.animate().alpha(0f).setDuration(300L).withEndAction(ViewEndAction(0, image)).start()
                    // The request is reset as soon as the fade starts, not when it ends.
                    fragment.viewModel.hideImageRequest.k(null, false)
                }
            }
        }
        return Unit
    }
}
