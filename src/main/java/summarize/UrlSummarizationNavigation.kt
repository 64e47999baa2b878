package summarize

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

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
