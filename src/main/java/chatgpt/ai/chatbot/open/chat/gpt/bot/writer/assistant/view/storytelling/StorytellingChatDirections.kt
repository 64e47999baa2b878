package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget

// Where the story chat (StorytellingChatFragment) goes. The directions the tree has under other
// names stand here under the names the screen uses.
typealias MusicClickAction = chatui.MusicChatArgs
typealias BannerClickAction = urlchat.OpenBannerAction
typealias ReportAction = unnamed.ToReportAction

/** The story chat's arguments: the story prompt it tells (StorytellingDetailAction puts it). */
data class StorytellingNavArgs(val storytellingId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StorytellingNavArgs = StorytellingNavArgs(bundle.getLong("storytellingId"))
    }
}

/** Builds one listener of the story chat's rows each time it is asked. */
fun interface ListenerFactory {
    fun create(): Any
}

/** The camera, taking a picture for [target]. */
data class ClickTargetCamera(val target: CameraTarget) : NavDirections {
    override val actionId: Int get() = R.id.toCamera
    override val arguments: Bundle get() = bundleOf("target" to target, "screenFrom" to "storytelling")
}

/** An item of the story chat, opened by its id. */
data class ItemClickAction(val id: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_to_story_item
    override val arguments: Bundle get() = bundleOf("id" to id)
}

/** A message's long-tap sheet, with the options its message allows. */
data class LongTapAction(
    val messageId: Long,
    val isEditEnabled: Boolean,
    val longTapFrom: LongTapFrom,
    val isCopyEnabled: Boolean,
    val isShareEnabled: Boolean,
    val isReportEnabled: Boolean,
) : NavDirections {
    override val actionId: Int get() = R.id.toLongTap
    override val arguments: Bundle get() = bundleOf(
        "messageId" to messageId, "editEnabled" to isEditEnabled, "longTapFrom" to longTapFrom,
        "copyEnabled" to isCopyEnabled, "shareEnabled" to isShareEnabled, "reportEnabled" to isReportEnabled,
    )
}
