/*
 * One shared LifecycleObserver instance, built without dependencies when first requested.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import M3.LifecycleObserver
import org.koin.dsl.module

val applicationLifecycleModule = module {
    single<LifecycleObserver> { LifecycleObserver() }
}
