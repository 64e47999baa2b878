package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The chat menu's arguments: the chat it acts on and whether that chat is pinned (for the pin row's label). */
data class HistoryMenuArgs(val sessionId: Long, val isPinned: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryMenuArgs =
            HistoryMenuArgs(bundle.getLong("sessionId"), bundle.getBoolean("isPinned", false))
    }
}
