/*
 * Registers a singleton StorageManager built from the Android Context, which the Koin graph must
 * already provide.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.StorageManager
import org.koin.dsl.module

val storageManagerModel = module {
    single<StorageManager> { StorageManager(get<Context>()) }
}
