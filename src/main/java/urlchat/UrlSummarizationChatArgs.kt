package urlchat

import android.os.Bundle
import androidx.navigation.NavArgs

/** The URL summary chat's arguments: the link summarized. */
data class UrlSummarizationChatArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = UrlSummarizationChatArgs(requireNotNull(bundle.getString("url")))
    }
}
