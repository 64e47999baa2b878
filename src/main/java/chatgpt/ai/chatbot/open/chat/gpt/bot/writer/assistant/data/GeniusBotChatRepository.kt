/*
 * Serves a bot chat screen. It loads one stored chat as a model, works out whether the deep-search
 * tooltip should show, and answers text requests. A TextToImageSettingsDelegate built once from
 * remote config and the image generator handles those requests.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.TextToImageSettingsDelegate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FirstLaunchLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.ChatRequester
import unnamed.ImageGenerator
import unnamed.TaskInserter
import unnamed.toModel

class GeniusBotChatRepository internal constructor(
    private val localDataSource: ChatsLocalDatasource,
    remoteConfig: FirebaseRemoteConfigSource,
    imageGenerator: ImageGenerator,
    private val roomHolder: TaskInserter,
    private val firstLaunchLocalDatasource: FirstLaunchLocalDatasource,
) : ChatRequester {

    private val commonHelper = TextToImageSettingsDelegate(remoteConfig, imageGenerator as TextToImageSettingsRepository)

    /**
     * Returns null when the local source has no chat with this id; otherwise the stored chat is
     * mapped with toModel.
     */
    suspend fun getBotChat(chatId: Long): ChatModel? {
        return localDataSource.getChatById(chatId)?.toModel()
    }

    fun shouldShowBotDeepSearchTooltip(
        chatId: Long,
    ): Flow<Boolean> {
        // combine emits again whenever either source emits. The result is true only when the
        // launch flag allows the tooltip and the chat has no deep-search task. For example, flag
        // true and task present gives false.
        return combine(
            roomHolder.observeFollowUpQuestionsWithTaskStatus(chatId),
            firstLaunchLocalDatasource.shouldShowBotDeepSearchTooltip(),
        ) { hasDeepSearchTask, shouldShowTooltip ->
            shouldShowTooltip && !hasDeepSearchTask
        }
    }

    /**
     * Passes all three arguments unchanged to the shared delegate created at construction.
     */
    override suspend fun request(isBot: Boolean, isGuest: Boolean, userMessage: String?): String {
        return commonHelper.request(isBot, isGuest, userMessage)
    }
}
