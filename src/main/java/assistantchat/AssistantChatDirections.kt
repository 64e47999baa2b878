package assistantchat

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget

// Where the assistant chat (AssistantChatFragment) goes. The directions the tree has under other names stand
// here under the names the screen uses; the others are written from its calls.
typealias ToBanner = unnamed.ToBannerFbDirection
typealias ToCounterMaxSubscription = unnamed.ToImageLimitAction
typealias ToImageDetails = unnamed.ImageDetailsArgs
internal typealias ToImageDetailsFullscreen = chatui.UserImageDetailsArgs
typealias ToLongTapMenu = unnamed.ToLongTapAction2
typealias ToReport = unnamed.ToReportAction

/** The saved chat [itemId], opened as a history chat. */
typealias ToChatWithId = destinations.NavigateToChat

/** The assistant chat's arguments: the assistant, and where it was opened from (ActionToAssistantChat). */
data class AssistantChatArgs(val assistantId: String, val entryPoint: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssistantChatArgs =
            AssistantChatArgs(bundle.getString("assistantId").orEmpty(), bundle.getString("entryPoint") ?: "assistants")
    }
}

/** The camera, to recognize text for the assistant chat. */
data class ToCameraDirections(val target: CameraTarget) : NavDirections {
    override val actionId: Int get() = R.id.toCamera
    override val arguments: Bundle get() = Bundle().apply {
        putSerializable("target", target)
        putString("screenFrom", "assistant")
    }
}

/** The music chat of a session, opened from the assistant chat: the first commit's [unnamed.ActionToMusicChat]. */
typealias ToMusicChat = unnamed.ActionToMusicChat
