package unnamed

import android.os.Bundle

/** The share sheet's argument: the chat to share, under the key ActionToShareChat puts it. */
data class ShareChatArgs(val chatId: Long) : NavArgs2 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareChatArgs = ShareChatArgs(bundle.getLong("id"))
    }
}
