package unnamed

import androidx.annotation.StringRes

/** A text a screen shows, by its string resource. */
data class StringResource(@StringRes val id: Int)
