/*
 * Turns a tap on an image in the history chat into a one-off UI event. It reads the chat type
 * once, decides whether the image details should open in a loading state, and emits either a
 * web-image or a fullscreen event with those details.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams.ImageClickType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import kotlinx.coroutines.flow.first
import unnamed.FullscreenImageClickEvent
import unnamed.ImageParams
import unnamed.WebImageClickEvent
import unnamed.toImageDetailsData

internal class OnImageClickAction(private val viewModel: HistoryChatViewModel, private val imageItem: ImageParams) {
    suspend operator fun invoke() {
        val loading = viewModel.chatTypeFlow.first().let { chatType ->
            val shouldSuppressLoading = chatType == ChatType.STORYTELLING ||
                    chatType == ChatType.PHOTO ||
                    chatType == ChatType.LOGO ||
                    chatType == ChatType.TATTOO

            val shouldEnableLoading = imageItem.isLoading &&
                    !imageItem.isAnswer &&
                    chatType == ChatType.BOT &&
                    !viewModel.controlsEnabled.value

            // Suppression wins, but only BOT chats can enable loading anyway: the image must still
            // be loading, not be an answer, and controls must be disabled.
            !shouldSuppressLoading && shouldEnableLoading
        }
        val imageDetailsData = imageItem.toImageDetailsData("", loading, false)
        // Web and user images go to the web viewer. Every other click type opens fullscreen.
        if (imageItem.imageClickType == ImageClickType.WEB_IMAGE || imageItem.imageClickType == ImageClickType.USER_IMAGE) {
            viewModel.sharedEvents.emit(WebImageClickEvent(imageDetailsData))
        } else {
            viewModel.sharedEvents.emit(FullscreenImageClickEvent(imageDetailsData))
        }
    }
}
