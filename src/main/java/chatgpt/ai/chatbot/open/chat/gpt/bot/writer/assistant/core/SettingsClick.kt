/*
 * Emits ChatSettingsFlagOnEvent or ChatSettingsFlagOffEvent to the chat settings events, chosen by
 * the remote config flag's current value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import settings.ChatSettingsFlagOffEvent
import settings.ChatSettingsFlagOnEvent

internal suspend fun CoreChatViewModel.emitSettingsChoice() {
    val choice = if (remoteConfig().isChatSettingsFlagOn()) {
        ChatSettingsFlagOnEvent
    } else {
        ChatSettingsFlagOffEvent
    }
    chatSettingsEvents.emit(choice)
}
