package unnamed

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentVoiceTimerBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.VoiceChatDialogClickHandler
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.VoiceChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.view.VoiceIndicatorSpeakingColumn

/**
 * Each instance handles one stream, picked by mode. emit casts the value to that mode's type, so a
 * value of another type throws ClassCastException.
 */
internal class VoiceChatCollector(
    private val fragment: VoiceChatFragment,
    private val mode: Int
) : ValueEmitter {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                onState(value)
            }

            // Going through Number lets Int, Long or Double amplitudes all arrive here as Float.
            1 -> onAmplitude((value as Number).toFloat())
            2 -> onSpeaker(value as VoiceAmplitude)
            3 -> onTimeInfo(value as TimerText)
            // Any mode outside 0–4 treats the value as the permission-request flag.
            4 -> onGoAwayMessage(value as Boolean)
            else -> onPermissionRequested((value as Boolean))
        }
    }

    private fun onGoAwayMessage(hasGoAway: Boolean) {
        val dialog = fragment.dialog

        if (hasGoAway) {
            // A new dialog is built only when none is showing, so repeated true values do not
            // stack dialogs.
            if (dialog?.isShowing != true) {
                val context = fragment.requireContext()
                val openSettingsClickListener = VoiceChatDialogClickHandler(fragment, 0)
                val continueClickListener = VoiceChatDialogClickHandler(fragment, 1)
                val binding = FragmentVoiceTimerBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), null, false
                )
                val builder = DialogBuilder(context)
                (builder.params as DialogParams).contentView = binding.root
                builder.create()
                    .apply {
                        // The cancel listener also runs when cancel() is called in the false
                        // branch, not only when the user dismisses the dialog.
                        setOnCancelListener(OnCancelHandler(openSettingsClickListener, this))
                        window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        safeShowDialog()
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        binding.close.setOnClickListener(
                            VoiceItemClickListener(
                                openSettingsClickListener,
                                this,
                                0
                            )
                        )
                        binding.cancelButton.setOnClickListener(
                            VoiceItemClickListener(
                                openSettingsClickListener,
                                this,
                                1
                            )
                        )
                        binding.continueButton.setOnClickListener(
                            ViewClickHandler(25, continueClickListener, this)
                        )
                    }.also {
                        // The dialog is stored before show() so that a later false value can find
                        // it and cancel it.
                        fragment.dialog = it
                        it.show()
                    }
            }
        } else {
            // Calling cancel() on a null or dismissed dialog does nothing, so repeated false
            // values are harmless.
            dialog?.cancel()
            fragment.dialog = null
        }
    }

    private fun onPermissionRequested(requested: Boolean) {
        if (requested) {
            fragment.openVoiceSelector(false)
        }
    }


    private fun onSpeaker(value: VoiceAmplitude) {
        val columns = fragment.viewBinding2.speakingIndicator.binding
        (columns.firstColumn as VoiceIndicatorSpeakingColumn).setAmplitude(value.levelOne)
        (columns.secondColumn as VoiceIndicatorSpeakingColumn).setAmplitude(value.levelTwo)
        (columns.thirdColumn as VoiceIndicatorSpeakingColumn).setAmplitude(value.levelThree)
        (columns.fourthColumn as VoiceIndicatorSpeakingColumn).setAmplitude(value.levelFour)
    }


    private fun onState(value: Any?) {
        // Only the four states below are expected. Any other VoiceChatState reaches
        // Unreachable.fail().
        val state = value as VoiceChatState
        when (state) {
            is ConnectionState -> {
                fragment.viewBinding2.title.setText(R.string.voice_to_voice_title_connecting)
                fragment.viewBinding2.run {
                    speakingIndicator.isVisible = false
                    listeningIndicator.isVisible = false
                    thinkingIndicator.isVisible = false
                    speakingControls.isVisible = false
                    // While connecting, the error view shows only if the state carries an error.
                    // Every other state hides it.
                    connectionError.isVisible = state.withError
                    connectingIndicator.isVisible = true
                }
            }

            ListeningState -> {
                fragment.viewBinding2.title.setText(R.string.voice_to_voice_title_listening)
                fragment.viewBinding2.run {
                    speakingIndicator.isVisible = false
                    listeningIndicator.isVisible = true
                    thinkingIndicator.isVisible = false
                    speakingControls.isVisible = false
                    connectionError.isVisible = false
                    connectingIndicator.isVisible = false
                }
            }

            ThinkingState -> {
                fragment.viewBinding2.title.setText(R.string.voice_to_voice_title_thinking)
                fragment.viewBinding2.run {
                    speakingIndicator.isVisible = false
                    listeningIndicator.isVisible = false
                    thinkingIndicator.isVisible = true
                    speakingControls.isVisible = false
                    connectionError.isVisible = false
                    connectingIndicator.isVisible = false
                }
            }

            SpeakingState -> {
                fragment.viewBinding2.title.setText(R.string.voice_to_voice_title_speaking)
                fragment.viewBinding2.run {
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
        fragment.viewBinding2.timerContainer.isVisible = value.isVisible
        fragment.viewBinding2.timerText.text = value.text
    }

    private fun onAmplitude(amplitude: Float) {
        val view = fragment.viewBinding2.listeningIndicator
        // The level is shown relative to the lowest amplitude seen so far.
        var baseLevel = view.baseLevel
        // The base level only ever moves down. With base 5, an amplitude of 3 resets the base to 3
        // and shows level 0. A later amplitude of 8 then shows level 5.
        if (baseLevel > amplitude) {
            view.baseLevel = amplitude
            baseLevel = amplitude
        }
        val level = amplitude - baseLevel
        // The running animation is stopped first so two animators never write view.level at the
        // same time.
        view.animator?.cancel()
        view.animator?.removeAllListeners()
        // The animation starts from the level on screen, not the previous target, so an
        // interrupted animation carries on without a jump.
        val animator = ValueAnimator.ofFloat(view.level, level)
        animator.duration = MIN_AMPLITUDE_ANIM_MS
        animator.addUpdateListener {
            view.level = it.animatedValue as Float
            view.invalidate()
        }
        animator.start()
        view.animator = animator
    }


    companion object {
        /**
         * Each amplitude sample animates over this many milliseconds.
         */
        private val MIN_AMPLITUDE_ANIM_MS = 150L
    }

}
