/*
 * A navigation event carrying a chat bot type and an optional CMS model id.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType

data class NavigateToBotChat(
    val chatBotType: ChatBotType,
    val cmsModelId: String?,
) : NavEvent()
