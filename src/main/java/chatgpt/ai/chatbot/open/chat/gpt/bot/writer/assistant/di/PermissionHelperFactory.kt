/*
 * Registers a singleton PermissionHelper whose one dependency Koin resolves by type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import M3.PermissionHelper
import org.koin.dsl.module

val permissionHelperModule = module {
    single<PermissionHelper> { PermissionHelper(get()) }
}
