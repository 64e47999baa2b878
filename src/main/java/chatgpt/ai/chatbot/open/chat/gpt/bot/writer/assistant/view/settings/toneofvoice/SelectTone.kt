/*
 * Handles a tone tap by saving the tone asynchronously, logging an analytics event, and publishing
 * a tone-selected message on the event bus.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.toneofvoice

import datasource.SettingsDataSource
import events.SetToneEvent
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseTone
import messages.ToneSelectedEvent
import tracking.SettingsAnalytics
import bus.ToneEventBus
import kotlinx.coroutines.launch
import eventlog.AnalyticsClient

fun ToneOfVoiceSettingsViewModel.onToneClick(tone: ResponseTone) {
    // Only the save is launched; tracking and publishing run at once on the caller's thread, so
    // listeners may hear of the tone before it is persisted.
    viewModelScope.launch {
        (settings as SettingsDataSource).store.saveTone(tone)
    }
    ((analytics as SettingsAnalytics).client as AnalyticsClient).track(SetToneEvent(tone))
    (toneEventBus as ToneEventBus).publish(ToneSelectedEvent(tone))
}
