/*
 * Switches a compact input control between a send button and two voice controls: an idle
 * microphone button and a Lottie listening animation. The state property drives the switch, and it
 * reads the previous state to choose between an instant layout and animated cross-fades. Those
 * animations come from the companion's show and hide animators and run through playAnimators. The
 * AnimatorSet they start is kept in runningAnimator, so the next state change can cancel it first.
 * Clicks go out through onSendClick and voiceRecognitionListener, and these are read when a click
 * happens, so a caller can assign them at any time after construction.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.input

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.UserInputButtonBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import com.airbnb.lottie.LottieAnimationView
import unnamed.InputButtonState
import unnamed.TextInputMode
import unnamed.ViewFinder
import unnamed.VoiceInputMode
import unnamed.VoiceRecognitionListener
import viewhelpers.setOnClickWithAnimation

class UserInputButton(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    /**
     * Holds the set last started by playAnimators. A new state change cancels it before building
     * its own. Cancelling an Animator also fires onAnimationEnd, so the previous end block still
     * runs before the new layout is applied.
     */
    private var runningAnimator: AnimatorSet? = null

    private val views: UserInputButtonBinding

    private val v2Style: Boolean

    /**
     * Resting scale of the listening animation, while the other two buttons rest at 1. It comes
     * from the scaleFactor attribute and falls back to 2.5 when that attribute is absent.
     */
    private var scaleFactor = DEFAULT_VALUE

    init {
        // Inflating into this view must happen before the lookups below, which search this view's
        // children.
        LayoutInflater.from(context).inflate(R.layout.user_input_button, this)

        val sendBtn = ViewFinder.findChildViewById(R.id.send_btn, this) as ImageView?
        val voiceAnimationBtn = ViewFinder.findChildViewById(R.id.voiceAnimationBtn, this) as LottieAnimationView?
        val voiceBtn = ViewFinder.findChildViewById(R.id.voice_btn, this) as ImageView?
        val missingId =
            when {
                sendBtn == null -> R.id.send_btn
                voiceAnimationBtn == null -> R.id.voiceAnimationBtn
                else -> R.id.voice_btn.takeIf { voiceBtn == null }
            }

        missingId?.let {
            throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(it),
            )
        }
        // Binding is created only after every required child has been confirmed present.
        views = UserInputButtonBinding.bind(this)

        val ty = context.obtainStyledAttributes(attrs, R.styleable.UserInputButton)
        scaleFactor = ty.getFloat(R.styleable.UserInputButton_scaleFactor, DEFAULT_VALUE)
        v2Style = ty.getBoolean(R.styleable.UserInputButton_v2Style, false)
        // The typed array must be recycled once both attributes have been read.
        ty.recycle()
        // v2Style changes only backgrounds and the send icon here; the state setter also reads it.
        if (v2Style) {
            voiceBtn!!.setBackgroundResource(R.drawable.input_controls_buttons_background)
            sendBtn!!.setBackgroundResource(R.drawable.send_button_background_v2)
            sendBtn.setImageResource(R.drawable.ic_arrow_up_v2)
        }
        // Children may scale up to scaleFactor and beyond the layout bounds, so clipping is turned
        // off to keep them fully drawn.
        setClipChildren(false)
        setClipToPadding(false)
        sendBtn!!.setOnClickWithAnimation(OnClickAnimation.DEFAULT) { onSendClick() }
        voiceBtn!!.setOnClickListener {
            voiceRecognitionListener.onStartListening()
        }
        voiceAnimationBtn!!.setOnClickListener {
            voiceRecognitionListener.onStopListening()
        }
    }

    constructor(context: Context) : this(context, null)

    /**
     * Puts every control back at its resting scale after an animation or an instant switch. The
     * listening animation rests at scaleFactor rather than 1, so it shows enlarged even when it
     * appears without animating.
     */
    fun resetViewScales() {
        views.sendBtn.setScaleX(1.0f)
        views.sendBtn.setScaleY(1.0f)
        views.voiceBtn.setScaleX(1.0f)
        views.voiceBtn.setScaleY(1.0f)
        views.voiceAnimationBtn.setScaleX(scaleFactor)
        views.voiceAnimationBtn.setScaleY(scaleFactor)
    }

    /**
     * Plays all given animators at once and stores the set, so a later state change can cancel it.
     * The function runs when the set ends, which also happens when it is cancelled. The cleanup
     * therefore always takes effect.
     */
    fun playAnimators(
        animators: Array<Animator>,
        function: Function0<Unit>,
    ) {
        runningAnimator =
            AnimatorSet()
                .apply {
                    playTogether(animators.toList())
                    addListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                function()
                            }
                        },
                    )
                    start()
                }
    }

    // Switches between the send and voice controls; the first state is applied without animation.
    var state: InputButtonState? = null
        set(value) {
            val inputType = field
            field = value
            // Setting null stores it but leaves the views as they are.
            value?.let {
                val rs = it.mode
                val enabled = it.enabled
                val sendBtn = views.sendBtn
                val sendBtn1 = views.sendBtn
                val voiceAnimationBtn = views.voiceAnimationBtn
                val voiceBtn = views.voiceBtn
                // The enabled flag is applied on every assignment, even when the mode is
                // unchanged.
                sendBtn.isEnabled = enabled
                voiceBtn.isEnabled = enabled
                // Layout work runs only when the new mode differs from the previous one by
                // equality. Reassigning the same mode with only a changed enabled flag skips the
                // animation.
                if (inputType?.mode != rs) {
                    when (rs) {
                        is VoiceInputMode -> {
                            val v2 = v2Style
                            if (!rs.isListening) {
                                // The first non-null state has no previous value, so it is laid
                                // out instantly. Every later mode change animates.
                                val animate = inputType != null
                                runningAnimator?.cancel()
                                if (v2) {
                                    voiceBtn.setBackgroundResource(R.drawable.input_controls_buttons_background)
                                    if (animate) {
                                        // In v2 style, returning to the idle voice mode after
                                        // another state also tells the listener to stop listening.
                                        voiceRecognitionListener.onStopListening()
                                    }
                                }
                                if (!animate) {
                                    voiceBtn.visibility = View.VISIBLE
                                    setAnimationVisible(voiceAnimationBtn, false, true)
                                    sendBtn1.visibility = View.GONE
                                    resetViewScales()
                                } else {
                                    // The target must be visible before its show animator runs, or
                                    // nothing would be seen fading in.
                                    voiceBtn.visibility = View.VISIBLE
                                    playAnimators(
                                        arrayOf(
                                            Companion.createHideAnimator(sendBtn1),
                                            Companion.createHideAnimator(voiceAnimationBtn),
                                            Companion.createShowAnimator(
                                                voiceBtn,
                                                scaleXY = 1.0f,
                                            ),
                                        ),
                                        {
                                            sendBtn1.visibility = View.GONE
                                            setAnimationVisible(voiceAnimationBtn, false, true)
                                            resetViewScales()
                                        },
                                    )
                                }
                            } else if (!v2) {
                                val animate = inputType != null
                                val voiceAnimationBtn2 =
                                    voiceAnimationBtn
                                runningAnimator?.cancel()
                                if (animate) {
                                    // The listening animation is made visible and started before
                                    // it scales up from 0.5 to scaleFactor. The other two controls
                                    // shrink and fade out over the same 300 ms.
                                    setAnimationVisible(voiceAnimationBtn2, true, false)
                                    playAnimators(
                                        arrayOf(
                                            Companion.createHideAnimator(sendBtn1),
                                            Companion.createHideAnimator(voiceBtn),
                                            Companion.createShowAnimator(
                                                voiceAnimationBtn2,
                                                scaleXY = scaleFactor,
                                            ),
                                        ),
                                        {
                                            voiceBtn.visibility = View.GONE
                                            sendBtn1.visibility = View.GONE
                                            resetViewScales()
                                        },
                                    )
                                } else {
                                    voiceBtn.visibility = View.GONE
                                    sendBtn1.visibility = View.GONE
                                    // Instant path: only the listening animation remains, already
                                    // playing, at the scale set by resetViewScales.
                                    setAnimationVisible(voiceAnimationBtn2, true, true)
                                    resetViewScales()
                                }
                            }
                        }
                        is TextInputMode -> {
                            val animate = inputType != null
                            runningAnimator?.cancel()
                            if (animate) {
                                // The send button shows while the voice controls shrink away. The
                                // end block then hides them and stops the Lottie playback.
                                sendBtn1.visibility = View.VISIBLE
                                playAnimators(
                                    arrayOf(
                                        Companion.createHideAnimator(voiceAnimationBtn),
                                        Companion.createHideAnimator(voiceBtn),
                                        Companion.createShowAnimator(sendBtn1, 1.0f),
                                    ),
                                    {
                                        voiceBtn.visibility = View.GONE
                                        setAnimationVisible(voiceAnimationBtn, false, true)
                                        resetViewScales()
                                    },
                                )
                            } else {
                                sendBtn1.visibility = View.VISIBLE
                                voiceBtn.visibility = View.GONE
                                setAnimationVisible(voiceAnimationBtn, false, true)
                                resetViewScales()
                            }
                        }
                    }
                }
            }
        }

    var onSendClick: Function0<Unit> = {}

    var voiceRecognitionListener: VoiceRecognitionListener =
        object : VoiceRecognitionListener {
            override fun onStartListening() {}

            override fun onStopListening() {}
        }

    /** Shows and plays, or stops and hides, the listening animation. */
    private fun setAnimationVisible(view: LottieAnimationView, visible: Boolean, immediately: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) view.playAnimation() else view.cancelAnimation()
    }

    companion object {
        private const val DEFAULT_VALUE = 2.5f

        /**
         * Builds a 300 ms entrance. The view scales from 0.5 up to scaleXY over the full 300 ms.
         * Its alpha is forced to 0 when the set is built, then faded to 1 from 200 to 300 ms. With
         * scaleXY = 2.5, for example, the view grows fivefold and becomes visible only at the end.
         */
        fun createShowAnimator(
            view: View,
            scaleXY: Float,
        ): AnimatorSet =
            AnimatorSet()
                .apply {
                    playTogether(
                        ObjectAnimator
                            .ofPropertyValuesHolder(
                                view,
                                *arrayOf(
                                    PropertyValuesHolder.ofFloat("scaleX", 0.5f, scaleXY),
                                    PropertyValuesHolder.ofFloat("scaleY", 0.5f, scaleXY),
                                ),
                            ).apply {
                                setDuration(300)
                            },
                        ObjectAnimator
                            .ofFloat(
                                view.apply { setAlpha(0f) },
                                "alpha",
                                *floatArrayOf(1f),
                            ).apply {
                                setDuration(100)
                                startDelay = 200
                            },
                    )
                }

        /**
         * Mirror of createShowAnimator. The view scales from its current scale down to 0.5 over
         * 300 ms. Its alpha is forced to 1 when the set is built, then faded to 0 from 200 to 300
         * ms. The start scale is read when the animator is built, so a view resting at scaleFactor
         * shrinks from there.
         */
        fun createHideAnimator(view: View): AnimatorSet =
            AnimatorSet()
                .apply {
                    playTogether(
                        ObjectAnimator
                            .ofPropertyValuesHolder(
                                view,
                                *arrayOf(
                                    PropertyValuesHolder.ofFloat("scaleX", view.getScaleX(), 0.5f),
                                    PropertyValuesHolder.ofFloat("scaleY", view.getScaleY(), 0.5f),
                                ),
                            ).apply {
                                setDuration(300)
                            },
                        ObjectAnimator
                            .ofFloat(
                                view.apply { setAlpha(1f) },
                                "alpha",
                                *floatArrayOf(0f),
                            ).apply {
                                setDuration(100)
                                startDelay = 200
                            },
                    )
                }
    }
}
