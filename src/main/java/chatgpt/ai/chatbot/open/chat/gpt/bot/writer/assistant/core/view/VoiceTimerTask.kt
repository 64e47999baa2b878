package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.text.format.DateUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.UserInputBinding
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/** Counts the seconds of a voice input and shows them on the input's timer, on the main thread. */
class VoiceTimerTask(
    private val view: UserInputV2View,
    private val seconds: Ref.LongRef,
    private val binding: UserInputBinding,
) : TimerTask() {
    override fun run() {
        seconds.element++
        val elapsed = seconds.element
        view.mainHandler.post { binding.voiceTimerView.text = DateUtils.formatElapsedTime(elapsed) }
    }
}
