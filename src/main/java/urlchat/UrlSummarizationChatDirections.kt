package urlchat

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget

/*
 * Where the URL summary chat goes. The main chat with a message, a message's text and
 * text selection have no destination in the activity graph yet: their ids are declared (ids_docs.xml)
 * and the safe navigation the chat uses ignores them.
 */

/** The banner (the limits or pro offer) for a placement: the first commit's [unnamed.ToBannerFbDirection] (from, toBannerFbFragment). */
typealias OpenBannerAction = unnamed.ToBannerFbDirection

data class OpenCameraAction(val target: CameraTarget) : NavDirections {
    override val actionId: Int get() = R.id.action_urlSummarizationChatFragment_to_camera
    override val arguments: Bundle get() = bundleOf("target" to target)
}

/** The music chat of a session, opened from where the second argument names: the first commit's [unnamed.ActionToMusicChat]
 * (sessionId, chatFrom; action_to_music_chat). */
typealias OpenChatAction = unnamed.ActionToMusicChat

data class OpenChatWithMessageAction(val message: String, val isFromNative: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_urlSummarizationChatFragment_to_chat
    override val arguments: Bundle get() = bundleOf("message" to message, "isFromNative" to isFromNative)
}

data class OpenMessageTextAction(val text: String) : NavDirections {
    override val actionId: Int get() = R.id.action_urlSummarizationChatFragment_to_messageText
    override val arguments: Bundle get() = bundleOf("text" to text)
}

data class SelectTextAction(val text: String) : NavDirections {
    override val actionId: Int get() = R.id.action_urlSummarizationChatFragment_to_selectText
    override val arguments: Bundle get() = bundleOf("text" to text)
}
