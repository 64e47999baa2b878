package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import unnamed.OutgoingMessage
import unnamed.ChatOrigin

/** The remote config, as the history chat reads its flags. */
fun HistoryChatViewModel.getRemoteConfig(): FirebaseRemoteConfigSource = getKoin().get()

/** Whether an image chat offers prompts under its answers (remote flag; off unless the config turns it on). */
fun FirebaseRemoteConfigSource.isTtiPromptsEnabled(): Boolean = remoteConfig.getBoolean("and_tti_prompts_enabled")

/**
 * A question sent from the history chat. [userChange] tells a question the user typed from one the screen sent;
 * the interactor asks both the same way.
 */
internal suspend fun MessageManagerInteractor.sendMessage(
    chatId: Long,
    query: OutgoingMessage,
    origin: ChatOrigin,
    featureName: FeatureName,
    userChange: Boolean,
) = sendMessage(chatId, query, origin, featureName = featureName)
