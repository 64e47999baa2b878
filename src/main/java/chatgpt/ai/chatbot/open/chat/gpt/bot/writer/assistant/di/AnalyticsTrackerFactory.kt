/*
 * Registers a Koin singleton AnalyticsTracker whose three constructor arguments Koin resolves by
 * parameter type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.AnalyticsTracker
import org.koin.dsl.module

val analyticsTrackerModel = module {
    single { AnalyticsTracker(get(), get(), get()) }
}
