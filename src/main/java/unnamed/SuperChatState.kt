package unnamed

import androidx.annotation.StringRes

/** What the superchat mode pill shows: the selected mode's title, highlighted while it is being pointed out. */
data class SuperChatState(
    @StringRes val titleRes: Int,
    val highlighted: Boolean,
)
