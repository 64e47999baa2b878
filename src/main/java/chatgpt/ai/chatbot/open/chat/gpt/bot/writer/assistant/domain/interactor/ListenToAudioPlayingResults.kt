/*
 * Handles playback events. When playback finishes and a session exists, it marks the welcome
 * message as sounded, completes the last stored message and tracks a voice_reply_finished event.
 * It then restarts the long listening delay.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatVoiceRepository
import unnamed.PlaybackEvent
import unnamed.PlaybackFinished
import unnamed.ScreenShowEvent

internal class ListenToAudioPlayingResults(
    private val voiceToVoiceInteractor: VoiceToVoiceInteractor
) {
    suspend operator fun invoke(event: PlaybackEvent) {
        val repository = voiceToVoiceInteractor.chatRepository
        val chat = voiceToVoiceInteractor.currentSession
        when (event) {
            is PlaybackFinished -> {
                // With no current session, nothing is recorded and no analytics event is sent.
                if (chat == null) return
                repository.voiceLocalDataSource.setIsWelcomeMessageSounded(true)
                repository.markLastMessageAsCompleted(chat)

                val stopOption = event.stopOption
                // The web_search parameter comes from the connection's connectingHolder value and
                // is reported as yes or no.
                val webSearchOn =
                    voiceToVoiceInteractor.serverConnection.connectingHolder.value
                val analyticsEvent = ScreenShowEvent("voice_reply_finished", false)
                analyticsEvent.params["stop_option"] = stopOption
                analyticsEvent.params["web_search"] = if (webSearchOn) "yes" else "no"
                voiceToVoiceInteractor.limitController.analytics
                    .trackIfConsented(analyticsEvent)
                // This runs last, after the message has been completed and the event tracked.
                voiceToVoiceInteractor.restartLongDelay()
            }
        }
    }
}
