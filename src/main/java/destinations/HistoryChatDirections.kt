package destinations

import android.os.Bundle
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.model.VoiceChatArgs
import java.io.Serializable

// Where the history chat (HistoryChatFragment) goes. The directions the tree has under other names
// stand here under the names the screen uses.
typealias HistoryChatArgs = unnamed.HistoryChatFragmentArgs
typealias NavigateToBanner = unnamed.ToBannerFbDirection
typealias NavigateToCounterMax = unnamed.ToImageLimitAction
typealias NavigateToMusic = unnamed.MusicLoadingToChatDirections
typealias NavigateToReport = unnamed.ToReportAction
typealias NavigateToStyle = navigation.StylesDirection
typealias NavigateToVoiceChat = unnamed.VoiceToVoicePromoToVoiceChatAction

/** Another saved chat, opened as a history chat. */
data class NavigateToChat(val chatId: Long) : NavDirections {
    override val actionId: Int get() = R.id.toHistoryChat
    override val arguments: Bundle get() = Bundle().apply { putLong("sessionId", chatId); putString("sharedChatId", null) }
}

/** The chat with [chatId], opened from the chat's menu: the same direction. */
typealias NavigateToChatById = NavigateToChat

/** The report of a whole chat. */
data class NavigateToReportChat(val reportArgs: ReportArgs) : NavDirections {
    override val actionId: Int get() = R.id.toReportChat
    override val arguments: Bundle get() = Bundle().apply { putSerializable("reportArgs", reportArgs as Serializable) }
}

/** Says a message was bookmarked or unbookmarked. */
data class NavigateToBookmark(val isBookmarked: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_to_bookmark
    override val arguments: Bundle get() = Bundle().apply { putBoolean("isBookmarked", isBookmarked) }
}

/** The follow-up questions setting. */
class NavigateToFollowUp : NavDirections {
    override val actionId: Int get() = R.id.action_to_follow_up
    override val arguments: Bundle get() = Bundle()
}

/** The voice chat's mode choice, asking for the user's name first when [isNeedName]. */
data class NavigateToVoiceChatMode(val isNeedName: Boolean, val voiceChatArgs: VoiceChatArgs) : NavDirections {
    override val actionId: Int get() = R.id.action_to_voice_chat_mode
    override val arguments: Bundle get() = Bundle().apply { putBoolean("isNeedName", isNeedName); putSerializable("voiceChatArgs", voiceChatArgs) }
}

/** The text suggestions for [question]. */
data class NavigateToTextSuggestion(val question: String) : NavDirections {
    override val actionId: Int get() = R.id.action_to_text_suggestion
    override val arguments: Bundle get() = Bundle().apply { putString("question", question) }
}

/** The camera, taking a picture for its target; the second argument names the screen it was opened from:
 * the first commit's [unnamed.ActionToCamera] (target, screenFrom). */
typealias NavigateToCamera = unnamed.ActionToCamera

/** A message's long-tap sheet, with the options its message allows. */
data class NavigateToLongTap(
    val messageId: Long,
    val isBookmarked: Boolean,
    val longTapFrom: LongTapFrom,
    val isUserMessage: Boolean,
    val isImageMessage: Boolean,
    val canRegenerate: Boolean,
    val canEdit: Boolean,
) : NavDirections {
    override val actionId: Int get() = R.id.toLongTap
    override val arguments: Bundle get() = Bundle().apply {
        putLong("messageId", messageId)
        putBoolean("isBookmarked", isBookmarked)
        putSerializable("longTapFrom", longTapFrom)
        putBoolean("isUserMessage", isUserMessage)
        putBoolean("isImageMessage", isImageMessage)
        putBoolean("canRegenerate", canRegenerate)
        putBoolean("canEdit", canEdit)
    }
}
