/*
 * Binds four kinds of chat list rows, chosen by the constructor used, and drives their animations
 * and click events. Each constructor fixes viewType and binding and stores its callbacks in the
 * untyped fields onSelected and attachedState, whose meaning differs per viewType. bind and
 * bindPayloads cast these fields back to the types that constructor stored, so reassigning one
 * with another type breaks the cast. User actions leave the holder as ChatEvent values through
 * onEvent. The companion builds the scale and entrance animators used by the continue-button and
 * follow-up rows.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.player.AudioPlayerView
import com.google.android.material.button.MaterialButton
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemAnswerContinueButtonBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemFollowUpQuestionsBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemMusicAnswerRedesignBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemQuestionImageBinding
import com.airbnb.lottie.LottieDrawable

// viewType: 0 = continue button, 1 = follow-up questions, 2 = image question, 3 = music answer
class ChatItemViewHolder : BaseViewHolder {

    val viewType: Int
    val binding: ViewBinding
    val onEvent: ((ChatEvent) -> Unit)?

    var onSelected: Any? = null
    /**
     * For viewType 0 it holds a () -> Boolean that gates haptics, for 1 the last FollowUpMessage
     * bound, for 2 the ImageSearchAdapter, and for 3 the isInternetAvailable callback. onSelected
     * holds the visibility callback for 0, the question-click lambda for 1, the bound
     * PhotoCasesImageUi for 2 and onVisible for 3.
     */
    var attachedState: Any? = null

    /** The continue button's running animation, cancelled before the next bind starts its own. */
    private var buttonAnimation: AnimatorSet? = null

    constructor(
        binding: ItemAnswerContinueButtonBinding,
        onContinueClicked: ((ChatEvent) -> Unit)?,
        onContinueVisible: ((ChatListItem?) -> Unit)?,
        isAnimationAppeared: () -> Boolean
    ) : super(binding) {
        this.viewType = 0
        this.binding = binding
        this.onEvent = onContinueClicked
        this.onSelected = onContinueVisible
        this.attachedState = isAnimationAppeared
    }

    constructor(
        binding: ItemFollowUpQuestionsBinding,
        onQuestionClicked: (Int, String) -> Unit,
        onEvent: (ChatEvent) -> Unit
    ) : super(binding) {
        this.viewType = 1
        this.binding = binding
        this.onSelected = onQuestionClicked
        this.onEvent = onEvent
    }

    constructor(
        binding: ItemMusicAnswerRedesignBinding,
        onEvent: ((ChatEvent) -> Unit)?,
        onVisible: ((MusicAnswer?) -> Unit)?,
        isInternetAvailable: ((MusicAnswer?) -> Unit)?
    ) : super(binding) {
        this.viewType = 3
        this.binding = binding
        this.onEvent = onEvent
        this.onSelected = onVisible
        this.attachedState = isInternetAvailable
    }

    constructor(
        binding: ItemQuestionImageBinding,
        onImageLongPress: (PhotoCasesImageUi?) -> Boolean,
        onEvent: ((ChatEvent) -> Unit)?,
        onImageClicked: (PhotoCasesImageUi?) -> Unit
    ) : super(binding) {
        this.viewType = 2
        this.binding = binding
        this.onEvent = onEvent
        // Taps inside the image grid are reported as ChatEvent.ImageClicked carrying the tapped
        // image.
        val adapter = ImageSearchAdapter(LottieDrawable()) { _: Any?, image: Any? -> this.onEvent?.invoke(ChatEvent.ImageClicked(image)); Unit }
        this.attachedState = adapter
        // Both listeners read onSelected when they fire, so they act on the PhotoCasesImageUi
        // stored by the latest bind, not on anything known at construction.
        binding.messageContainer.setOnLongClickListener { onImageLongPress(onSelected as PhotoCasesImageUi?) }
        binding.messageContainer.setOnClickListener { onImageClicked(onSelected as PhotoCasesImageUi?) }
        binding.imagesContainer.apply {
            itemAnimator = null
            this.adapter = adapter
            addItemDecoration(SpacingItemDecoration(0))
        }
    }

    override fun bind(data: ChatListItem) {
        when (viewType) {
            0 -> {
                val chatItem = data as ContinueButton
                val binding = binding as ItemAnswerContinueButtonBinding
                val button = binding.button
                button.setText(chatItem.buttonTitleRes)
                // Stops the animation left by a previous bind of this recycled holder; its
                // continuous part repeats forever and would otherwise keep driving this button.
                buttonAnimation?.cancel()
                // Starting at alpha 0 keeps the button hidden through the 200 ms entrance delay.
                button.alpha = 0f
                button.scaleX = 1f
                button.scaleY = 1f
                val duration = 800L
                val entranceDelay = 200L
                val animatorSet = AnimatorSet()
                // Timeline: after 200 ms the scale goes from 1.2 to 0.9 over 800 ms, then from 0.9
                // to 1.0 over 800 ms, while alpha fades from 0 to 1 during the first 800 ms. The
                // appear phase therefore ends at 1800 ms, and the continuous phase follows.
                val appearAnimation = AnimatorSet().apply {
                    startDelay = entranceDelay
                }
                val entranceAnimation = AnimatorSet().apply {
                    playSequentially(
                        createScaleAnimation(button, 1.2f, 0.9f, duration, false),
                        createScaleAnimation(button, 0.9f, 1.0f, duration, false)
                    )
                }
                val fadeAnimation =
                    ObjectAnimator.ofFloat(button, "alpha", 0f, 1f).apply { this.duration = duration }
                appearAnimation.playTogether(entranceAnimation, fadeAnimation)
                val initialColor = ContextCompat.getColor(button.context, R.color.black_2)
                val finalColor = ContextCompat.getColor(button.context, R.color.tertiary_10)
                val continuousAnimation = AnimatorSet()
                // From then on the scale breathes between 1.0 and 0.93 and the tint between
                // black_2 and tertiary_10, each reversing every 1000 ms with no end, so
                // animatorSet stops only when cancelled.
                val scaleDown = createScaleAnimation(button, 1.0f, 0.93f, 1000L, true)
                val colorAnimator =
                    ValueAnimator.ofObject(ArgbEvaluator(), initialColor, finalColor).apply {
                        this.duration = 1000L
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.REVERSE
                        addUpdateListener { animator ->
                            button.backgroundTintList = ColorStateList.valueOf(animator.animatedValue as Int)
                        }
                    }
                continuousAnimation.playTogether(scaleDown, colorAnimator)
                animatorSet.playSequentially(appearAnimation, continuousAnimation)
                buttonAnimation = animatorSet
                animatorSet.start()
                button.setOnClickListener { onEvent?.invoke(ChatEvent.OnSendContinueMessage(chatItem)) }
                // Both the haptic and the visibility callback run only while wasVibrate is false.
                // The callback fires even when attachedState returns false and no haptic plays.
                if (!chatItem.wasVibrate) {
                    if ((attachedState as () -> Boolean).invoke()) {
                        // post defers the haptic to the view's message queue, so it runs after
                        // this bind returns.
                        button.post {
                            button.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                        }
                    }
                    (onSelected as ((ChatListItem?) -> Unit)?)?.invoke(data)
                }
            }

            1 -> {
                val binding = binding as ItemFollowUpQuestionsBinding
                val questionLayout = binding.root

                // An item equal to the last one bound skips the rebuild, so an unchanged row does
                // not replay its entrance. The new item is stored before the views are rebuilt.
                if (attachedState as FollowUpMessage? != data) {
                    val chatItem = data as FollowUpMessage
                    attachedState = chatItem

                    // Keep only the first child; question views are re-added below.
                    if (questionLayout.childCount > 1) {
                        questionLayout.removeViews(1, questionLayout.childCount - 1)
                    }

                    val animatorSet = AnimatorSet()
                    // The header's animation comes first, then one per question in list order, and
                    // playSequentially runs them one after another. With shouldAnimate true and
                    // three questions, that is four 250 ms steps, 1000 ms in all; with it false,
                    // every step takes 0 ms.
                    val entranceAnimations = buildList<Animator> {
                        add(createEntranceAnimation(binding.headerView, chatItem))
                        chatItem.questions.forEachIndexed { index, item ->
                            val question = item
                            val view = LayoutInflater.from(questionLayout.context)
                                .inflate(R.layout.item_follow_up_question, questionLayout, false)
                            questionLayout.addView(view)
                            val layout = view as LinearLayout

                            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                            if (title == null) {
                                ErrorReporter.fail(
                                    "Missing required view with ID: "
                                        .plus(view.resources.getResourceName(R.id.title))
                                )
                                // buildList and forEachIndexed are inline, so this return leaves
                                // bind itself. Questions already added stay in the layout and no
                                // animation starts.
                                return
                            }
                            title.text = question
                            add(createEntranceAnimation(layout, chatItem))
                            // The index is the question's position in chatItem.questions, counted
                            // from 0.
                            layout.setOnClickListener {
                                (onSelected as (Int, String) -> Unit).invoke(index, question)
                            }
                        }
                    }

                    animatorSet.playSequentially(entranceAnimations)
                    animatorSet.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // attachedState is read when the sequence ends, so the event carries
                            // whatever item is stored by then, which a payload bind may have
                            // replaced.
                            onEvent?.invoke(ChatEvent.FollowUpQuestionsAnimated(attachedState as FollowUpMessage?))
                        }
                    })
                    animatorSet.start()
                }
            }

            2 -> {
                val chatItem = data as PhotoCasesImageUi
                onSelected = chatItem
                val binding = binding as ItemQuestionImageBinding

                (attachedState as ImageSearchAdapter).submitList(chatItem.images.map { it.toString() })

                binding.imageTitle.apply {
                    // The title is hidden when the prompt is null, empty or only whitespace.
                    visibility = if ((onSelected as PhotoCasesImageUi?)?.prompt?.trim()
                            .isNullOrEmpty()
                    ) View.GONE else View.VISIBLE
                }
                binding.imageTitle.text = (onSelected as PhotoCasesImageUi?)?.prompt

                // A ProhibitedPromptContent item shows the prohibited message and hides the
                // not-sent marker; for example, notSent true with that type shows only
                // prohibitedContentMessage.
                val isError = chatItem.chatMessageType == ChatMessageType.ProhibitedPromptContent
                binding.notSent.visibility = if (chatItem.notSent && !isError) View.VISIBLE else View.GONE
                binding.prohibitedContentMessage.visibility = if (!isError) View.GONE else View.VISIBLE
            }

            else -> {
                // Any viewType other than 0, 1 or 2 lands here and must be given a MusicAnswer.
                val chatItem = data as MusicAnswer
                val binding = binding as ItemMusicAnswerRedesignBinding

                // Each listener captures this bind's chatItem, so a rebind replaces them with
                // listeners for the new item.
                binding.player.apply {
                    setOnPlayClickListener {
                        onEvent?.invoke(ChatEvent.PlayMusicClicked(item = chatItem))
                    }
                    setPlayerState(chatItem)
                }
                binding.share.setOnClickListener {
                    onEvent?.invoke(ChatEvent.ShowMusicShareSheet(item = chatItem))
                }
                binding.download.setOnClickListener {
                    onEvent?.invoke(ChatEvent.SaveMusicClicked(item = chatItem))
                }
            }
        }
    }

    override fun bindPayloads(data: ChatListItem, payloads: MutableList<Any>) {
        when (viewType) {
            1 -> {
                val chatItem = data as FollowUpMessage
                // Only the first payload is checked. The animation-state payload just records the
                // new FollowUpMessage, so a later bind with an equal item skips the replay. Any
                // other payload list, including an empty one, leads to a full bind.
                if (payloads.getOrNull(0) == "PAYLOAD_CHANGE_ANIMATION_STATE_FOLLOW_UP_QUESTIONS") {
                    attachedState = chatItem
                } else {
                    bind(data)
                }
            }

            else -> super.bindPayloads(data, payloads)
        }
    }

    companion object {

        /** Scales the view between [from] and [to]; a repeating one goes back and forth without end. */
        @JvmStatic
        fun createScaleAnimation(view: View, from: Float, to: Float, duration: Long, repeat: Boolean): ObjectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                android.animation.PropertyValuesHolder.ofFloat("scaleX", from, to),
                android.animation.PropertyValuesHolder.ofFloat("scaleY", from, to),
            ).apply {
                this.duration = duration
                if (repeat) {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                }
            }

        /**
         * Slides the view in from a third of the screen width while fading alpha from 0 to 1, both
         * over 250 ms, or 0 ms when shouldAnimate is false. On a 1080-pixel-wide screen,
         * translationX runs from 360 to 0.
         */
        @JvmStatic
        fun createEntranceAnimation(view: View, data: FollowUpMessage): AnimatorSet {
            val duration = if (data.shouldAnimate) 250L else 0L
            val translationAnimation = ObjectAnimator.ofFloat(
                view,
                "translationX",
                view.context.resources.displayMetrics.widthPixels / 3f,
                0f
            ).apply {
                this.duration = duration

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The view becomes VISIBLE only when its slide ends, which in a sequence
                        // is after every earlier step has played.
                        view.visibility = View.VISIBLE
                    }
                })
            }
            val fadeAnimation =
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply { this.duration = duration }
            return AnimatorSet().apply {
                playTogether(translationAnimation, fadeAnimation)
            }
        }
    }
}
