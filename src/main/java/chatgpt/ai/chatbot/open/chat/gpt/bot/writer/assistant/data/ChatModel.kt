package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature

/** A bot chat as the bot lock check reads it: its bot and, for a CMS bot, the model id it was opened with. */
data class ChatModel(
    val chatId: Long,
    val botType: ChatBotType?,
    val model: String?,
) {
    /** The discover feature of this chat's bot: a CMS bot by its model id, the others by their bot type. */
    fun belongsToFeature(feature: BotFeature): Boolean = when {
        feature !is BotFeature.ChatBot -> false
        botType == ChatBotType.Cms -> feature.cmsId != null && feature.cmsId == model
        else -> botType != null && feature.chatBotType == botType
    }
}
