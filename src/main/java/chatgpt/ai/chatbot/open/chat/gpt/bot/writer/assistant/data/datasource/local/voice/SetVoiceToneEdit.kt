/*
 * Records the chosen voice tone in the given mutable preferences by storing the tone's value
 * property under the tone key.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice

import androidx.datastore.preferences.core.MutablePreferences
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone

internal fun setVoiceToneEdit(prefs: MutablePreferences, tone: VoiceTone) {
    // Only tone.value is kept, not the VoiceTone object itself.
    prefs[VoiceAssistantLocalDataSource.toneKey] = tone.value
}
