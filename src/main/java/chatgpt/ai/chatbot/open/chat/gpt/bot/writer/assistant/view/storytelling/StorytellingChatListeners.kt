package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams
import unnamed.ChatEvent

/** The story chat's buttons under its messages: the continue button asks for the next part. */
class ButtonClickInternalListener(private val viewModel: StorytellingChatViewModel) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (event is ChatEvent.OnSendContinueMessage) viewModel.onContinueClick()
    }
}

/** An image of a story part tapped. */
class ImageClickInternalListener(private val viewModel: StorytellingChatViewModel) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        if (params is ListenerParams.ImageParams) viewModel.onImageClick(params)
    }
}
