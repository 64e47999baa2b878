/*
 * Reads the message history once, groups it by historyId, and adds a welcome message to qualifying
 * groups. The welcome text is the first greeting from the greetings config.
 */
package pkg.upgrade

import greeting.GreetingsConfig
import kotlinx.coroutines.flow.first
import logging.LogHelper
import logging.Logger
import messages.TextToImageMessage
import utils.StreamUtils

internal class GreetingsBackfillLambda(
    private val migration: LogoAddWelcomeMessageMigration,
) {
    suspend fun invoke() {
        val messages = migration.historyDatasource.messages.first()
        // An empty history returns here, before the greetings config is cast or read.
        if (messages.isEmpty()) {
            return
        }

        val welcomeMessage = (migration.greetingsSource as GreetingsConfig).greetings[0].text
        // groupBy keeps list order, so each group's first element is that historyId's earliest
        // listed message; the key is passed on as language.
        val languageMap = messages.groupBy(TextToImageMessage::historyId)
        languageMap.forEach { (language, languageMessages) ->
            // 只在该组首条消息没有文字、带有图片地址且标记为已完成时补欢迎语
            val firstMessage = languageMessages.firstOrNull() ?: return@forEach
            if (!firstMessage.text.isEmpty() || firstMessage.images.firstOrNull()?.url.orEmpty().isEmpty() || !firstMessage.isCompleted) {
                return@forEach
            }
            StreamUtils.log(Logger.instance, "")
            LogHelper.flush()
            migration.messageDatasource.addWelcomeMessage(language, welcomeMessage)
        }
    }
}
