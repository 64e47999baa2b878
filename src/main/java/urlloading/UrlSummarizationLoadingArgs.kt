package urlloading

import android.os.Bundle
import androidx.navigation.NavArgs

/** The URL summary loading's arguments: the link, and where the input was opened from. */
data class UrlSummarizationLoadingArgs(val url: String, val screenFrom: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = UrlSummarizationLoadingArgs(
            requireNotNull(bundle.getString("url")),
            requireNotNull(bundle.getString("screenFrom")),
        )
    }
}
