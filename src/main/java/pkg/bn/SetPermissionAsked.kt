/*
 * Records through the permission manager that the given permission has already been asked for.
 */
package pkg.bn

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.PermissionManager

suspend fun MusicGenerationChatViewModel.setPermissionAsked(permission: String) {
    val manager = permissionManager as PermissionManager
    manager.markAsked(permission)
}
