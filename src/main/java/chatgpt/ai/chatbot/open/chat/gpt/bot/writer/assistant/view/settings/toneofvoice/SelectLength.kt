/*
 * Handles a length tap by saving the choice to the settings store on the view model's scope and
 * logging an analytics event.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.toneofvoice

import datasource.SettingsDataSource
import events.SetLengthEvent
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseLength
import tracking.SettingsAnalytics
import kotlinx.coroutines.launch
import eventlog.AnalyticsClient

fun ToneOfVoiceSettingsViewModel.onLengthClick(length: ResponseLength) {
    // The save is launched asynchronously, so tracking below runs before the write completes, even
    // if it fails.
    viewModelScope.launch {
        (settings as SettingsDataSource).store.saveLength(length)
    }
    ((analytics as SettingsAnalytics).client as AnalyticsClient).track(SetLengthEvent(length))
}
