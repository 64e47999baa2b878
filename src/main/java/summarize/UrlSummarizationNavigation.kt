package summarize

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/** The URL summary input's arguments: where it was opened from. */
data class UrlSummarizationInputArgs(val screenFrom: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = UrlSummarizationInputArgs(requireNotNull(bundle.getString("screenFrom")))
    }
}

/** From the input to the summary's loading screen with the link. */
data class SummarizeUrlAction(val url: String, val screenFrom: String) : NavDirections {
    override val actionId: Int get() = R.id.action_urlSummarizationInputFragment_to_urlSummarizationLoadingFragment
    override val arguments: Bundle get() = Bundle().apply {
        putString("url", url)
        putString("screenFrom", screenFrom)
    }
}

/** From the input to the banner (limits, a failed or a cancelled load). */
data class OpenBannerAction(val from: BannerFromUi) : NavDirections {
    override val actionId: Int get() = R.id.action_to_banner
    override val arguments: Bundle get() = Bundle().apply { putSerializable("from", from) }
}
