/*
 * Starts a logo chat: it creates the chat with default settings and the given request parameters,
 * posts the logo message into it, then tells the screen to move on.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName

import unnamed.ChatRequestParams
import unnamed.NavigateNextAction

internal class GenerateLogoFlow(
    private val viewModel: LogoGenerationFormViewModel,
    private val requestParams: ChatRequestParams,
) {
    suspend operator fun invoke() {
        val chatId = viewModel.messageManager.sendChatMessageDefaults(
            ChatType.LOGO,
            requestParam = requestParams,
        )
        viewModel.messageManager.sendLogoMessage(chatId, FeatureName.TEXT_TO_IMAGE)
        // Sent last, so navigation with this chat id happens only after both message calls have
        // returned.
        viewModel.eventChannel.send(NavigateNextAction(chatId))
    }
}
