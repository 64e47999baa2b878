package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner

import android.os.Bundle
import androidx.navigation.NavArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/**
 * The native banner's arguments, as its directions (ActionToNativeBannerDirections, or the web-view
 * paywall's own when it falls back to this one) pass them: where it was opened from, the
 * destination after a purchase (destinationSuccess) and the one it goes back to when left
 * (destinationFailure, [backDestination]); 0 means "back to the previous screen".
 */
data class BannerFragmentArgs(val from: BannerFromUi, val destinationSuccess: Int, val backDestination: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BannerFragmentArgs = BannerFragmentArgs(
            requireNotNull(bundle.getSerializable("from") as BannerFromUi?) { "Required argument \"from\" is missing" },
            bundle.getInt("destinationSuccess", 0),
            bundle.getInt("destinationFailure", 0),
        )
    }
}
