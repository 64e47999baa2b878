/*
 * Handles a failure in the audio buffer stream by reporting the error's full stack trace and then
 * running the shared buffer-error callback.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.voice

import audio.onAudioBufferError
import errors.ErrorReporter
import og.f_2
import reporting.report

class ResubscribeToAudioBufferErrorHandler {
    suspend operator fun invoke(collector: f_2<*>, error: Throwable) {
        ErrorReporter.report(error.stackTraceToString())
        onAudioBufferError()
    }
}
