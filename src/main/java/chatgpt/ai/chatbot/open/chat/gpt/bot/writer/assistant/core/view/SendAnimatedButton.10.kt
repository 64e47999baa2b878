package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.widget.FrameLayout

class SendAnimatedButton : FrameLayout {

    /**
     * Shared across instances, so callers must handle null when the index is negative.
     */
    companion object {
        // Hands out the encoded table only while the lookup reports a non-negative index.
        @JvmStatic
        fun encodedShortsOrNull(): ShortArray? =
            if (LookupTable.indexOfSentinel() >= 0) encodedShorts else null
    }
}
