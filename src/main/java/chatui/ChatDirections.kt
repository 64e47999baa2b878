package chatui

import android.os.Bundle
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.IncognitoDeleteTrigger
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom

// Where the main chat (ChatFragment) goes. The directions the tree has under other names stand here under
// the names the screen uses; the others are written from its calls.
typealias BannerArgs = unnamed.ToBannerFbDirection
typealias CameraArgs = unnamed.CameraDirection
typealias FollowUpSettingsArgs = destinations.NavigateToFollowUp
typealias ImageDetailsArgs = unnamed.ImageDetailsArgs
typealias ReportArgsAction = unnamed.ToReportAction
typealias SubscriptionLimitArgs = unnamed.ToImageLimitAction

/** The saved chat [chatId], opened as a history chat (the history chat's own direction). */
typealias ChatDetailsArgs = destinations.NavigateToChat

/** The music chat [chatId], opened from the main chat. */
data class MusicChatArgs(val chatId: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_to_music_chat
    override val arguments: Bundle get() = Bundle().apply {
        putLong("sessionId", chatId)
        putSerializable("chatFrom", MusicChatOpenedFrom.HOME)
    }
}

/** The web search promo, with its one flag (isLockedForFreeUser): the first commit's [unnamed.PromoWebSearchAction]. */
typealias WebSearchArgs = unnamed.PromoWebSearchAction

/** The images the user attached, full screen: the first commit's [unnamed.ImageDetailsArgs]. */
internal typealias UserImageDetailsArgs = unnamed.ImageDetailsArgs

/** The text-to-image gallery. */
class GalleryArgs : NavDirections {
    override val actionId: Int get() = R.id.action_to_gallery
    override val arguments: Bundle get() = Bundle()
}

/** The incognito chat's switch, with whether it is on. */
data class IncognitoArgs(val isEnabled: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_to_incognito
    override val arguments: Bundle get() = Bundle().apply { putBoolean("isEnabled", isEnabled) }
}

/** The clear-incognito confirmation, with what asked for it. */
data class IncognitoDeleteArgs(val trigger: IncognitoDeleteTrigger) : NavDirections {
    override val actionId: Int get() = R.id.action_to_incognito_delete
    override val arguments: Bundle get() = Bundle().apply { putSerializable("trigger", trigger) }
}

/** A prompt's chat, with the prompt's text. */
data class PromptArgs(val prompt: String?) : NavDirections {
    override val actionId: Int get() = R.id.action_to_prompt
    override val arguments: Bundle get() = Bundle().apply { putString("prompt", prompt) }
}

/** A message's long-tap sheet, with the options its message allows. */
data class LongTapArgs(
    val messageId: Long,
    val isEditEnabled: Boolean,
    val longTapFrom: LongTapFrom,
    val isCopyEnabled: Boolean,
    val isDeleteEnabled: Boolean,
    val isShareEnabled: Boolean,
    val isChatPinned: Boolean,
) : NavDirections {
    override val actionId: Int get() = R.id.toLongTap
    override val arguments: Bundle get() = Bundle().apply {
        putLong("messageId", messageId)
        putBoolean("isEditEnabled", isEditEnabled)
        putSerializable("longTapFrom", longTapFrom)
        putBoolean("isCopyEnabled", isCopyEnabled)
        putBoolean("isDeleteEnabled", isDeleteEnabled)
        putBoolean("shareEnabled", isShareEnabled)
        putBoolean("isChatPinned", isChatPinned)
    }
}
