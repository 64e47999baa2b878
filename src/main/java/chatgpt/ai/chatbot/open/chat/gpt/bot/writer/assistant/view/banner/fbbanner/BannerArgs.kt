package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner

import android.os.Bundle
import androidx.navigation.NavArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/**
 * The web-view banner's arguments, as every action to it passes them: where it was opened from,
 * the destination to go to after a purchase or sign-in (destinationSuccess, [source]) and after
 * closing (destinationFailure, [dest]); 0 means "back to the previous screen".
 */
data class BannerArgs(val from: BannerFromUi, val source: Int, val dest: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BannerArgs = BannerArgs(
            requireNotNull(bundle.getSerializable("from") as BannerFromUi?) { "Required argument \"from\" is missing" },
            bundle.getInt("destinationSuccess", 0),
            bundle.getInt("destinationFailure", 0),
        )
    }
}
