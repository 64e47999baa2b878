/*
 * Logs a Downloaded analytics event, then hands the audio URL to the download manager, so the
 * event is logged before the download starts, whether or not it succeeds.
 */
package pkg.bn

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.AudioDownloadManager
import pkg.e.MusicGenerationActionEvent.Action
import Y1.SourceEvent
import O1.AnalyticsLogger
import p2.MusicGenerationAnalytics

suspend fun MusicGenerationChatViewModel.saveAudio(audioUrl: String) {
    val tracker = analyticsTracker as MusicGenerationAnalytics
    val actionEvent = SourceEvent(Action.Downloaded)
    (tracker.logger as AnalyticsLogger).logEvent(actionEvent)
    val saver = audioSaver as AudioDownloadManager
    saver.download(audioUrl)
}
