/*
 * Sets the voice-tone-dialog-shown flag in the given mutable preferences, replacing any earlier
 * value under that key.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice

import androidx.datastore.preferences.core.MutablePreferences

internal fun setVoiceToneDialogShownEdit(prefs: MutablePreferences, value: Boolean) {
    prefs[VoiceAssistantLocalDataSource.toneDialogShownKey] = value
}
