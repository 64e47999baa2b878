package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom

/**
 * To the long-tap sheet for an image answer. The sheet offers share when [isShareEnabled]; an image
 * answer has no regenerate, follow-up or report row there.
 */
class LongTapDirection(
    private val messageId: Long,
    private val isEditEnabled: Boolean,
    private val longTapFrom: LongTapFrom,
    private val isCopyEnabled: Boolean,
    private val isDownloadEnabled: Boolean,
    private val isShareEnabled: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.toLongTap

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("messageId", messageId)
            putSerializable("longTapFrom", longTapFrom)
            putBoolean("isBotMessage", true)
            putBoolean("shareEnabled", isShareEnabled)
            putBoolean("editEnabled", isEditEnabled)
            putBoolean("copyEnabled", isCopyEnabled)
            putBoolean("downloadEnabled", isDownloadEnabled)
        }
}
