/*
 * Registers a singleton NotificationHelper, created without dependencies on first request.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import M3.NotificationHelper
import org.koin.dsl.module

val notificationHelperModule = module {
    single<NotificationHelper> { NotificationHelper() }
}
