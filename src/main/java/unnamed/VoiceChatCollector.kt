/*
 * Collects values from a flow and applies them to a VoiceChatFragment's views. The mode passed in
 * fixes the kind of value an instance handles, so each instance serves one flow. Mode 0 handles
 * chat state, 1 the listening amplitude, 2 the speaker column amplitudes, 3 the timer text and 4
 * the go-away dialog flag; any other mode reads a permission-request flag. Values are cast without
 * checks, so a value of the wrong type for the mode throws ClassCastException. The go-away dialog
 * is kept on the fragment so later values can see whether it is showing and close it.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog

import androidx.core.view.isVisible

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentVoiceTimerBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.VoiceChatDialogClickHandler
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.VoiceChatFragment
import kotlinx.coroutines.flow.FlowCollector

internal class VoiceChatCollector(
    private val fragment: VoiceChatFragment,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                onState(value)
            }

            1 -> onAmplitude((value as Number).toFloat())
            2 -> onSpeaker(value as VoiceAmplitude)
            3 -> onTimeInfo(value as TimerText)
            4 -> onGoAwayMessage(value as Boolean)
            else -> onPermissionRequested((value as Boolean))
        }
    }

    private fun onGoAwayMessage(hasGoAway: Boolean) {
        val dialog = fragment.dialog

        if (hasGoAway) {
            // A new dialog is built only when none is showing, so repeated true values never stack
            // dialogs.
            if (dialog?.isShowing != true) {
                val context = fragment.requireContext()
                // Handler 0 is used for cancelling, the close view and the cancel button; handler
                // 1 is used only for the continue button.
                val openSettingsClickListener = VoiceChatDialogClickHandler(fragment, 0)
                val continueClickListener = VoiceChatDialogClickHandler(fragment, 1)
                // The binding is inflated without a parent because the dialog becomes the view's
                // owner through setView.
                val binding = FragmentVoiceTimerBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), null, false
                )
                val builder = AlertDialog.Builder(context)
                builder.setView(binding.root)
                builder.create()
                    .apply {
                        setOnCancelListener { openSettingsClickListener.invoke(this) }
                        // A full-width window with a transparent background leaves only the
                        // inflated layout's own background visible.
                        window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        binding.close.setOnClickListener { openSettingsClickListener.invoke(this) }
                        binding.cancelButton.setOnClickListener { openSettingsClickListener.invoke(this) }
                        binding.continueButton.setOnClickListener { continueClickListener.invoke(this) }
                    }.also {
                        // The dialog is stored before it is shown so that the next emission finds
                        // it through fragment.dialog.
                        fragment.dialog = it
                        it.show()
                    }
            }
        } else {
            // Dialog.cancel also runs the cancel listener set above, so a false value triggers
            // handler 0 before the reference is cleared.
            dialog?.cancel()
            fragment.dialog = null
        }
    }

    private fun onPermissionRequested(requested: Boolean) {
        if (requested) {
            // Only true acts; a false value leaves the screen unchanged.
            fragment.openVoiceSelector(false)
        }
    }


    private fun onSpeaker(value: VoiceAmplitude) {
        // The four values of VoiceAmplitude map in order to the first through fourth columns.
        val columns = fragment.viewBinding.speakingIndicator.viewBinding
        columns.firstColumn.setAmplitude(value.one)
        columns.secondColumn.setAmplitude(value.two)
        columns.thirdColumn.setAmplitude(value.three)
        columns.fourthColumn.setAmplitude(value.four)
    }


    private fun onState(value: Any?) {
        val state = value as VoiceChatState
        // Each branch sets every indicator's visibility, so nothing stays visible from the
        // previous state; connectionError shows only for a ConnectionState with withError set.
        when (state) {
            is ConnectionState -> {
                fragment.viewBinding.title.setText(R.string.voice_to_voice_title_connecting)
                fragment.viewBinding.run {
                    speakingIndicator.isVisible = false
                    listeningIndicator.isVisible = false
                    thinkingIndicator.isVisible = false
                    speakingControls.isVisible = false
                    connectionError.isVisible = state.withError
                    connectingIndicator.isVisible = true
                }
            }

            ListeningState -> {
                fragment.viewBinding.title.setText(R.string.voice_to_voice_title_listening)
                fragment.viewBinding.run {
                    speakingIndicator.isVisible = false
                    listeningIndicator.isVisible = true
                    thinkingIndicator.isVisible = false
                    speakingControls.isVisible = false
                    connectionError.isVisible = false
                    connectingIndicator.isVisible = false
                }
            }

            ThinkingState -> {
                fragment.viewBinding.title.setText(R.string.voice_to_voice_title_thinking)
                fragment.viewBinding.run {
                    speakingIndicator.isVisible = false
                    listeningIndicator.isVisible = false
                    thinkingIndicator.isVisible = true
                    speakingControls.isVisible = false
                    connectionError.isVisible = false
                    connectingIndicator.isVisible = false
                }
            }

            SpeakingState -> {
                fragment.viewBinding.title.setText(R.string.voice_to_voice_title_speaking)
                fragment.viewBinding.run {
                    speakingIndicator.isVisible = true
                    speakingControls.isVisible = true
                    listeningIndicator.isVisible = false
                    thinkingIndicator.isVisible = false
                    connectionError.isVisible = false
                    connectingIndicator.isVisible = false
                }
            }

            else -> {
                Unreachable.fail()
            }
        }
    }

    private fun onTimeInfo(value: TimerText) {
        fragment.viewBinding.timerContainer.isVisible = value.isVisible
        fragment.viewBinding.timerText.text = value.text
    }

    private fun onAmplitude(amplitude: Float) {
        val view = fragment.viewBinding.listeningIndicator
        // The level is shown relative to the lowest amplitude seen so far.
        var baseLevel = view.baseLevel
        // baseLevel only ever decreases here; for example, a base of 0.3 and an amplitude of 0.2
        // move the base to 0.2 with level 0, and a later 0.5 gives level 0.3.
        if (baseLevel > amplitude) {
            view.baseLevel = amplitude
            baseLevel = amplitude
        }
        val level = amplitude - baseLevel
        // Cancelling the previous animator stops it from writing view.level, so the new animation
        // starts from the level already shown.
        view.animator?.cancel()
        view.animator?.removeAllListeners()
        val animator = ValueAnimator.ofFloat(view.level, level)
        // Every sample animates for a fixed 150 ms from the displayed level to the new one,
        // whatever the gap between them.
        animator.duration = MIN_AMPLITUDE_ANIM_MS
        animator.addUpdateListener {
            view.level = it.animatedValue as Float
            view.invalidate()
        }
        animator.start()
        // The animator is kept on the view so the next sample can cancel it.
        view.animator = animator
    }


    companion object {
        private val MIN_AMPLITUDE_ANIM_MS = 150L
    }

}

/** The voice chat screen's state collector under the name the screen uses. */
internal typealias VoiceChatStateCollector = VoiceChatCollector
