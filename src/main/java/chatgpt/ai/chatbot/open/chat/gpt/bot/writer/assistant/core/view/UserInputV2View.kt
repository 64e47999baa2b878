package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.UserInputBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.DensityConverter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.SwitcherAnimationUtil

import unnamed.AttachState as FileAttachState
import unnamed.InputButtonState as VoiceInputState
import unnamed.InputPromptUi as PromptUi
import unnamed.NegativePromptState
import unnamed.PromptAdapter
import unnamed.RecyclerDividerDecoration
import unnamed.RestoreInputViewModel
import unnamed.SuperChatState
import unnamed.TextInputMode as VoiceState
import unnamed.TtiButtonState as TtiState
import unnamed.UploadedState
import unnamed.VoiceRecognitionListener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.StartIconAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.views.SuperChatSwitcherView

import java.util.Timer

import kotlin.jvm.internal.Ref

import androidx.core.content.ContextCompat

class UserInputV2View constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs), UserInputContract {

    private val binding = UserInputBinding.inflate(LayoutInflater.from(context), this)

    private var onSendClickListener: (String) -> Unit = {}
    private var onTextChanged: (String) -> Unit = {}
    private var onOcrClickListener: () -> Unit = {}
    private var onAttachClickListener: () -> Unit = {}
    private var onVoiceModeClick: () -> Unit = {}

    var mainHandler = Handler(Looper.getMainLooper())
    private var trackViewHeight = true
    internal var isVoiceModeActive = false
    private var voiceTimer: Timer? = null
    var startVoiceAnimatorSet: AnimatorSet? = null
    var stopVoiceAnimatorSet: AnimatorSet? = null

    override var collapsedIconAction: StartIconAction = StartIconAction.Ocr
        set(value) {
            field = value
            when (value) {
                StartIconAction.Attach -> binding.attachBtn.setImageResource(R.drawable.ic_start_icon)
                StartIconAction.Ocr -> binding.attachBtn.setImageResource(R.drawable.ic_user_input_camera)
            }
        }
    override var expandedIconAction: StartIconAction = StartIconAction.Attach
        set(value) {
            field = value
            when (value) {
                // Both icon action setters change the same button, so the icon matches whichever
                // property was set last.
                StartIconAction.Attach -> binding.attachBtn.setImageResource(R.drawable.ic_start_icon)
                StartIconAction.Ocr -> binding.attachBtn.setImageResource(R.drawable.ic_user_input_camera)
            }
        }

    private var hintCompactValue: String = context.getString(R.string.prompt_hint_default_compact)
    override var hintCompact: String
        get() = hintCompactValue
        set(value) {
            hintCompactValue = value
            setHintText(value)
        }

    private var onExpandListener: (() -> Unit)? = null

    /**
     * Flag for the full screen input mode.
     */
    override var hasFullScreenInput: Boolean = true
    /**
     * The lambda reads onInputPromptClick at click time, so a listener set later through
     * setOnInputPromptClickListener still takes effect.
     */
    private val promptAdapter = PromptAdapter { action -> onInputPromptClick(action) }
    private var onInputPromptClick: (PromptUi) -> Unit = {}
    private var isFocusRequested = false
    private var promptsCollapseAnimator: AnimatorSet? = null
    private var styleButtonAnimator: AnimatorSet? = null

    init {
        binding.voiceInputView.onSendClick = { onSendClickListener(text) }
        binding.foregroundLayout.setOnClickListener { focusInput(isVoice = false, shouldShowKeyboard = false) }
        binding.newInputView.doAfterTextChanged { onTextChanged(it.toString()) }
        SwitcherAnimationUtil.setOnSafeClickListener(binding.voiceMode) { onVoiceModeClick() }
        SwitcherAnimationUtil.setOnSafeClickListener(binding.attachBtn) {
            // Dispatches on collapsedIconAction only. expandedIconAction changes the icon but not
            // the action taken.
            when (collapsedIconAction) {
                StartIconAction.Ocr -> onOcrClickListener()
                StartIconAction.Attach -> onAttachClickListener()
            }
        }
        // Lets children drawn outside the view's bounds, such as the translated voice containers,
        // stay visible.
        clipChildren = false
        clipToPadding = false
        binding.imagePromptsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val dividerColor = Color.valueOf(context.getColor(R.color.prompts_divider))
        val dividerHeight = binding.imagePromptsList.resources.getDimensionPixelSize(R.dimen.prompts_divider_height)
        binding.imagePromptsList.addItemDecoration(RecyclerDividerDecoration(dividerColor, dividerHeight))
        binding.imagePromptsList.adapter = promptAdapter
        // No item animator, so list updates appear without change animations.
        binding.imagePromptsList.itemAnimator = null
        // Eight lines by default. setInputPrompts raises this to 12 while prompts are shown, and
        // updateInputPrompts sets it back to 8.
        setMaxHeightInputViewContainer(8)
        binding.maxHeightScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            binding.applyBottomDividerVisibility()
        })
    }

    /**
     * Returns null when the view has no ViewModelStoreOwner in its tree. Save and restore then
     * only call super.
     */
    private fun getRestoreInputViewModel(): RestoreInputViewModel? {
        val viewModelStoreOwner = findViewTreeViewModelStoreOwner() ?: return null
        return ViewModelProvider(viewModelStoreOwner)[RestoreInputViewModel::class.java]
    }

    private fun setHintText(text: String) {
        binding.newInputView.hint = text
    }

    private var isKeyboardVisible = false
    override var text: String
        get() = binding.newInputView.text.toString()
        set(value) {
            binding.newInputView.setText(value)
            binding.newInputView.setSelection(binding.newInputView.text.length)
            // After text is set, the focus flag follows the current keyboard visibility.
            isFocusRequested = isKeyboardVisible
        }

    /**
     * Sets the visibility of the ImageSettingsSwitcher view.
     *
     * @param hasImageSettingsSwitcher Flag indicating whether the ImageSettingsSwitcher should be visible.
     */
    fun setHasImageSettingsSwitcher(hasImageSettingsSwitcher: Boolean) {
        binding.imageSettingsSwitcher.apply {
            visibility = if (hasImageSettingsSwitcher) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    /**
     * Sets whether the voice mode button should be visible or not.
     *
     * @param hasVoiceMode Boolean value indicating whether the voice mode button should be visible.
     *                     True - The voice mode button will be visible.
     *                     False - The voice mode button will be hidden.
     */
    fun setHasVoiceModeButton(hasVoiceMode: Boolean) {
        binding.voiceMode.apply {
            visibility = if (hasVoiceMode) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Sets the visibility status of the model switcher.
     *
     * @param hasModelSwitcher a boolean value indicating whether the model switcher is visible or not.
     * True if the model switcher is visible, false otherwise.
     */
    fun setHasModelSwitcher(hasModelSwitcher: Boolean) {
        binding.superChatSwitcher.apply {
            visibility = if (hasModelSwitcher) View.VISIBLE else View.GONE
        }
    }

    /**
     * Restores the input text and selection kept in the view model, then clears them.
     *
     * @param state The saved state of the view.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        getRestoreInputViewModel()?.let {
            binding.newInputView.apply {
                setText(it.text)
                val text = it.text
                val selectionStart = it.selectionStart
                val selectionEnd = it.selectionEnd
                // return@apply leaves only the apply block, so the view model fields below are
                // still cleared when any saved value is null.
                if (text == null || selectionStart == null || selectionEnd == null) {
                    return@apply
                }
                // Clamps a saved selection into the restored text. For example, with text of
                // length 5, a saved offset of 9 becomes 5 and -1 becomes 0.
                fun Int?.coerceInLength(): Int {
                    return this?.coerceIn(0..text.length) ?: 0
                }
                setSelection(selectionStart.coerceInLength(), selectionEnd.coerceInLength())
            }
            // Cleared after use, so a later restore does not apply the same text a second time.
            it.text = null
            it.selectionStart = null
            it.selectionEnd = null
        }
        super.onRestoreInstanceState(state)
    }

    /**
     * Saves the input text and selection to the view model.
     *
     * @return The current state of the view as a Parcelable object.
     */
    override fun onSaveInstanceState(): Parcelable? {
        // The text and selection go to the view model, not the returned Parcelable. They are read
        // back in onRestoreInstanceState.
        val value = getRestoreInputViewModel()
        if (value != null) {
            value.text = binding.newInputView.text.toString()
            value.selectionStart = binding.newInputView.selectionStart
            value.selectionEnd = binding.newInputView.selectionEnd
        }
        return super.onSaveInstanceState()
    }

    /**
     * Sets the size of the input view based on the number of lines to be displayed.
     *
     * @param countLines The number of lines to set the input view size for.
     * This function changes the maximum height of the scroll view
     * in order to fit the given number of lines.
     */
    private fun setMaxHeightInputViewContainer(countLines: Int) = with(binding) {
        // Caps the scroll view at countLines text lines plus the top padding only. For example,
        // lineHeight 40 px, 8 lines and paddingTop 16 px give 40 * 8 + 16 = 336 px.
        val setLines = newInputView.lineHeight * countLines + newInputView.paddingTop
        maxHeightScrollView.apply {
            maxHeight = setLines
        }
    }

    /**
     * Focuses the input view and shows the keyboard.
     *
     * @param isVoice Not used.
     * @param shouldShowKeyboard Starts voice mode first if it is not shown yet.
     */
    internal fun focusInput(isVoice: Boolean, shouldShowKeyboard: Boolean) {
        binding.apply {
            if (shouldShowKeyboard) {
                // When shouldShowKeyboard is true, voice mode is started first unless its
                // container is already visible.
                if (containerActiveVoice.visibility != View.VISIBLE) {
                    startVoiceMode()
                }
            }

            if (!isFocusRequested) {
                isFocusRequested = true
            }

            newInputView.requestFocus()
            // Posted to the main looper, so the keyboard request runs in a later message, after
            // requestFocus.
            Handler(Looper.getMainLooper()).post {
                val inputMethodManager = context.getSystemService(InputMethodManager::class.java)
                inputMethodManager?.showSoftInput(newInputView, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * Starts voice mode.
     */
    private fun startVoiceMode() {
        isVoiceModeActive = true
        binding.apply {
            newInputView.alpha = 0f
            // The panel starts from the input's text, so a listening that hears nothing puts back the input as it was.
            voiceTextInputView.text = newInputView.text.toString()
            voiceTextInputView.visibility = View.VISIBLE
            foregroundLayout.visibility = View.GONE
            // Must come before containerActiveVoice is made visible below. Cancelling the stop set
            // runs its cancel and end listeners, which set containerActiveVoice to GONE and reset
            // isVoiceTransitionDone.
            stopVoiceAnimatorSet?.cancel()

            // The counter starts at 0, so the timer first shows zero elapsed time. The same ref is
            // passed to VoiceTimerTask.
            val voiceTimeRef = Ref.LongRef()
            voiceTimerView.text = DateUtils.formatElapsedTime(voiceTimeRef.element)
            voiceTimer = Timer()
            val task = VoiceTimerTask(this@UserInputV2View, voiceTimeRef, binding)

            // The first tick comes after 1000 ms, then one every 1000 ms, until stopVoiceMode
            // cancels the timer.
            voiceTimer?.schedule(task, 1000, 1000)

            val transitionDrawable =
                TransitionDrawable(
                    arrayOf(
                        ContextCompat.getDrawable(context, R.drawable.bg_v2_voice_inactive),
                        ContextCompat.getDrawable(context, R.drawable.bg_v2_voice_active),
                    )
                )

            transitionDrawable.startTransition(150)
            voiceBackground.background = transitionDrawable

            val startTranslation = DEFAULT_VOICE_TRANSLATION_Y
            with(containerActiveVoice) {
                // Starts 20 dp below its resting place, fully transparent, then slides up to 0
                // while fading in.
                translationY = startTranslation
                alpha = 0f
                visibility = View.VISIBLE
            }

            startVoiceAnimatorSet = AnimatorSet()
            startVoiceAnimatorSet?.apply {
                playTogether(

                    SwitcherAnimationUtil.alphaAnimator(
                        containerControlButtons,
                        1f,
                        0f
                    ).apply {
                        duration = 100
                    },
                    SwitcherAnimationUtil.translationYAnimator(
                        containerControlButtons,
                        startTranslation
                    ),
                    SwitcherAnimationUtil.alphaAnimator(
                        containerActiveVoice,
                        0f,
                        1f
                    ).apply {
                        duration = 100
                    },
                    SwitcherAnimationUtil.translationYAnimator(
                        containerActiveVoice,
                        0f
                    ),
                )
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Both containers are disabled while the animation runs, so taps during
                        // the transition are ignored. They are enabled again on end or cancel.
                        containerControlButtons.isEnabled = false
                        containerActiveVoice.isEnabled = false
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        containerControlButtons.isEnabled = true
                        containerActiveVoice.isEnabled = true
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        containerControlButtons.isEnabled = true
                        containerActiveVoice.isEnabled = true
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                // AnimatorSet.setDuration applies to every child animation, so all four run for
                // 150 ms, matching the 150 ms background transition.
                duration = 150
                interpolator = DecelerateInterpolator()
            }
            startVoiceAnimatorSet?.start()
        }
    }

    /**
     * Stops voice mode.
     *
     * This method stops the current voice mode in the user input view. It sets various views and
     * animations to their respective states, and updates the user interface elements accordingly.
     *
     * Note: This method should be called to stop the voice mode initiated by the `startVoiceMode` method.
     *
     */
    internal fun stopVoiceMode() {
        binding.apply {
            foregroundLayout.visibility = View.VISIBLE
            newInputView.alpha = 1f
            // Copies the recognized text into the input only while voice mode is active. This must
            // happen before the flag is reset below. The text setter also moves the caret to the
            // end.
            if (isVoiceModeActive) {
                this@UserInputV2View.text = voiceTextInputView.text.toString()
            }
            voiceTextInputView.visibility = View.GONE
            isVoiceModeActive = false
            startVoiceAnimatorSet?.cancel()
            // Nulling the timer marks voice mode as stopped. setButtonState reads this to decide
            // whether to call stopVoiceMode.
            voiceTimer?.cancel()
            voiceTimer = null
            newInputView.setHintTextColor(ContextCompat.getColorStateList(context, R.color.shark_400))
            val drawable = voiceBackground.background
            // isVoiceTransitionDone keeps a second reverse animation from starting while one is
            // running. It is cleared in onAnimationEnd, which also runs after a cancel. The check
            // only passes once a TransitionDrawable has been set as the background.
            if (drawable is TransitionDrawable && !isVoiceTransitionDone) {
                isVoiceTransitionDone = true
                val transitionDrawable =
                    TransitionDrawable(
                        arrayOf(
                            ContextCompat.getDrawable(context, R.drawable.bg_v2_voice_active),
                            ContextCompat.getDrawable(context, R.drawable.bg_v2_voice_inactive),
                        )
                    )
                transitionDrawable.startTransition(150)
                voiceBackground.background = transitionDrawable
                containerControlButtons.visibility = View.VISIBLE
                stopVoiceAnimatorSet = AnimatorSet()
                stopVoiceAnimatorSet?.apply {
                    playTogether(
                        SwitcherAnimationUtil.alphaAnimator(
                            containerControlButtons,
                            0f,
                            1f
                        ).apply {
                            duration = 100
                        },
                        SwitcherAnimationUtil.translationYAnimator(
                            containerControlButtons,
                            0f
                        ),
                        SwitcherAnimationUtil.alphaAnimator(
                            containerActiveVoice,
                            1f,
                            0f
                        ).apply {
                            duration = 100
                        },
                        SwitcherAnimationUtil.translationYAnimator(
                            containerActiveVoice,
                            DEFAULT_VOICE_TRANSLATION_Y
                        ),
                    )
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            containerControlButtons.isEnabled = false
                            containerActiveVoice.isEnabled = false
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            containerControlButtons.isEnabled = true
                            containerActiveVoice.isEnabled = true
                            // Hidden once it has faded out, so the invisible container no longer
                            // takes part in layout or touches.
                            containerActiveVoice.visibility = View.GONE
                            isVoiceTransitionDone = false
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            containerControlButtons.isEnabled = true
                            containerActiveVoice.isEnabled = true
                            containerActiveVoice.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    duration = 150
                    interpolator = DecelerateInterpolator()
                }
                stopVoiceAnimatorSet?.start()
            }
        }
    }

    /**
     * Stores the view height while height tracking is enabled.
     *
     * @param w The view's current width.
     * @param h The view's current height.
     * @param oldw The old width.
     * @param oldh The old height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // viewHeight is only updated while trackViewHeight is true.
        if (trackViewHeight) {
            viewHeight = h
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }

    private var viewHeight = 0

    override val attachButtonHighlight: ImageView
        get() = binding.attachBtn

    /**
     * Sets the state of the button.
     *
     * @param state The state of the button to set.
     */
    override fun setButtonState(state: VoiceInputState) {
        binding.voiceInputView.state = state
        // A non-null voiceTimer means voice mode is running. Voice mode is left once the
        // recognition state is a VoiceState.
        if (voiceTimer != null) {
            if (state.mode is VoiceState) {
                stopVoiceMode()
            }
        }
    }

    /**
     * Sets the file attach state. While an image file is attached, the image settings switcher
     * is disabled and dimmed.
     *
     * @param state The list of file attach states.
     */
    override fun setFileAttachState(state: List<FileAttachState>) {
        binding.fileAttachView.setState(state)
        // Any image attachment disables the image settings switcher and dims it to 20% alpha.
        val imageAttached = state.any { it is UploadedState && it.isImage }
        binding.imageSettingsSwitcher.apply {
            isEnabled = !imageAttached
            alpha = if (imageAttached) 0.2f else 1f
        }
    }

    /**
     * Sets the click listener for the attached files.
     *
     * @param listener The click listener for the file attach action.
     */
    override fun setFileAttachClick(listener: (Int, Boolean) -> Unit) {
        binding.fileAttachView.setFileAttachClick(listener)
    }

    /**
     * Sets the click listener for the file attach close button.
     *
     * @param listener The click listener for the file attach close button.
     */
    override fun setFileAttachCloseClick(listener: (Boolean, Int) -> Unit) {
        binding.fileAttachView.setFileAttachCloseClick(listener)
    }

    /**
     * Sets the listener for the "Image Settings Switcher" click event.
     *
     * @param imageSettingsClickListener The listener to be invoked when the "Image Settings Switcher" click event occurs.
     */
    override fun setOnImageSettingsSwitcherClickListener(imageSettingsClickListener: () -> Unit) =
        with(binding) {
            imageSettingsSwitcher.setImageSettingsSwitcherClick {
                imageSettingsClickListener.invoke()
            }
        }

    /**
     * Sets the listener for the "Superchat Switcher" click event.
     *
     * @param superchatSwitcherClickListener The listener to be invoked when the "Superchat Switcher" click event occurs.
     */
    override fun setOnSuperchatSwitcherClickListener(superchatSwitcherClickListener: () -> Unit) =
        with(binding) {
            superChatSwitcher.setSuperchatSwitcherClick {
                superchatSwitcherClickListener.invoke()
            }
        }

    /**
     * Sets the expand listener.
     *
     * @param listener The listener to set.
     */
    override fun setOnExpandListener(listener: () -> Unit) {
        onExpandListener = listener
    }

    /**
     * Get SuperChatSwitcherView.
     */
    override fun getSuperchatSwitcherView(): SuperChatSwitcherView {
        return getSuperchatModeSwitcher()
    }

    /**
     * Get SuperChatSwitcherView.
     */
    override fun getSuperchatModeSwitcher(): SuperChatSwitcherView {
        return with(binding) { superChatSwitcher }
    }

    /**
     * Not used in this view.
     */
    override fun setTTIButtonState(state: TtiState) {
    }

    /**
     * Sets the SuperchatSwitcher state with the given state.
     * @param state the superchat switcher state
     */
    override fun setSuperchatSwitcherState(state: SuperChatState) {
        with(binding) {
            superChatSwitcher.setSuperchatState(state)
        }
    }

    /**
     * Not used in this view.
     */
    override fun setSettingsButtonClickListener(listener: () -> Unit) {
    }

    /**
     * Sets new voice recognition data.
     */
    override fun setRecognitionText(text: String) {
        binding.voiceTextInputView.text = text
    }

    /**
     * Sets the listener for the "voice input" click event.
     *
     * @param listener The listener to set.
     */
    override fun setOnVoiceModeClickListener(listener: () -> Unit) {
        onVoiceModeClick = listener
    }

    /**
     * Enables or disables the voice mode button.
     *
     * @param isEnabled Whether the button should be enabled.
     */
    override fun setVoiceModeEnabled(isEnabled: Boolean) {
        binding.voiceMode.isEnabled = isEnabled
    }

    /**
     * Sets the visibility of the stop button.
     *
     * @param isVisible Whether the button should be visible or not.
     */
    override fun setStopButtonVisibility(isVisible: Boolean) = with(binding) {
        if (isVisible) {
            // When the stop button is shown, the focus flag is synced to the current keyboard
            // visibility.
            if (isKeyboardVisible) {
                if (!isFocusRequested) {
                    isFocusRequested = true
                }
            } else if (isFocusRequested) {
                isFocusRequested = false
            }
            stopStreaming.visibility = View.VISIBLE
        } else {
            stopStreaming.visibility = View.GONE
        }
    }

    /**
     * Shows the given prompts, or animates the prompt list away when the prompts are cleared.
     *
     * @param promptsUi The prompts to show.
     */
    override fun setInputPrompts(promptsUi: List<PromptUi>) {
        // Shows the list when new prompts arrive or when the list is already empty. The collapse
        // animation below runs only when an empty list replaces a non-empty one.
        if (!promptsUi.isEmpty() || promptAdapter.currentList.isEmpty()) {
            promptsCollapseAnimator?.cancel()
            with(binding) {
                imagePromptsList.visibility = View.VISIBLE
                promptAdapter.submitList(promptsUi) {
                    applyBottomDividerVisibility()
                }
                setMaxHeightInputViewContainer(12)
            }
        } else {
            val imagePromptsList = binding.imagePromptsList
            // The empty list is submitted only after the collapse ends, so the old rows stay
            // visible while they shrink and fade.
            val onEndAnimation = { binding.updateInputPrompts(this, promptsUi) }
            // Collapses the list height to zero while fading it out.
            val heightAnimator = ValueAnimator.ofInt(imagePromptsList.height, 0)
            heightAnimator.addUpdateListener { animator ->
                imagePromptsList.layoutParams.height = animator.animatedValue as Int
                imagePromptsList.requestLayout()
            }
            val fadeAnimator = SwitcherAnimationUtil.alphaAnimator(imagePromptsList, 1f, 0f)
            val animatorSet = AnimatorSet()
            promptsCollapseAnimator = animatorSet
            animatorSet.playTogether(heightAnimator, fadeAnimator)
            animatorSet.duration = 200
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Resets alpha to 1 and height to WRAP_CONTENT, so the next non-empty list
                    // appears at full opacity and its natural height.
                    imagePromptsList.visibility = View.GONE
                    imagePromptsList.alpha = 1f
                    imagePromptsList.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    imagePromptsList.requestLayout()
                    onEndAnimation()
                }
            })
            animatorSet.interpolator = AccelerateDecelerateInterpolator()
            animatorSet.start()
        }
    }

    fun setStyleButtonVisible(hasStyleButton: Boolean) {
        binding.styleButton.visibility = if (hasStyleButton) View.VISIBLE else View.GONE
        styleButtonAnimator?.let {
            styleButtonAnimator = null
            it.cancel()
        }
        binding.styleButton.scaleX = 1f
        binding.styleButton.scaleY = 1f
        if (hasStyleButton) {
            val styleButton = binding.styleButton
            // Pulses the style button: scale up, then bounce back.
            val scaleUpAnimator = ObjectAnimator.ofPropertyValuesHolder(
                styleButton,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f)
            )
            scaleUpAnimator.duration = 300
            val scaleDownAnimator = ObjectAnimator.ofPropertyValuesHolder(
                styleButton,
                PropertyValuesHolder.ofFloat("scaleX", 1.3f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.3f, 1f)
            )
            scaleDownAnimator.duration = 500
            scaleDownAnimator.interpolator = BounceInterpolator()
            val animatorSet = AnimatorSet()
            animatorSet.playSequentially(scaleUpAnimator, scaleDownAnimator)
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Restarting from the end listener repeats the pulse. The set keeps its 800 ms
                    // start delay, so each cycle takes about 800 + 300 + 500 = 1600 ms.
                    if (styleButtonAnimator === animatorSet) {
                        animatorSet.start()
                    }
                }
            })
            animatorSet.startDelay = 800
            styleButtonAnimator = animatorSet
            animatorSet.start()
        }
    }

    /**
     * Not used in this view.
     */
    override fun setNegativePromptText(text: String) {
    }

    /**
     * Not used in this view.
     */
    override fun setNegativePromptState(state: NegativePromptState) {
    }

    /**
     * Not used in this view.
     */
    override fun setOnNegativePromptActivated(listener: (Boolean) -> Unit) {
    }

    /**
     * Not used in this view.
     */
    override fun setImageAttachClickListener(listener: () -> Unit) {
    }

    /**
     * Shows or hides the attach button.
     *
     * @param value Whether the button should be visible.
     */
    override fun setInputStartButtonVisible(value: Boolean) {
        binding.attachBtn.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Stores the keyboard visibility and stops voice recognition when the keyboard is hidden.
     *
     * @param isVisible Whether the keyboard is visible.
     */
    override fun setIsKeyboardVisible(isVisible: Boolean) {
        isKeyboardVisible = isVisible
        // After this block, isFocusRequested equals isVisible.
        if (isVisible) {
            if (!isFocusRequested) {
                isFocusRequested = true
            }
        } else if (isFocusRequested) {
            isFocusRequested = false
        }
        if (!isVisible) {
            // Hiding the keyboard stops voice recognition.
            binding.voiceInputView.voiceRecognitionListener.onStopListening()
        }
    }

    /**
     * Sets the voice recognition listener of the input button.
     * @param listener the voice recognition listener
     */
    override fun setVoiceRecognitionListener(listener: VoiceRecognitionListener) {
        binding.voiceInputView.apply {
            // The listener is wrapped together with this view before it is handed to the input
            // button.
            voiceRecognitionListener = VoiceRecognitionCallback(this@UserInputV2View, listener)
        }
        binding.settingsButton.apply {
            // The settings button gets its click handler here, so a tap stops listening on the
            // recognition listener just set.
            setOnClickListener {
                binding.voiceInputView.voiceRecognitionListener.onStopListening()
            }
        }
    }

    /**
     * Sets the OCR icon click listener.
     * @param ocrClickListener The OCR icon click listener.
     */
    override fun setOnOcrClickListener(ocrClickListener: () -> Unit) {
        onOcrClickListener = ocrClickListener
    }

    /**
     * Not used in this view.
     */
    override fun setOnClearTextClickListener(lambda: () -> Unit) {
    }

    /**
     * Sets the click listener for the style icon.
     *
     * @param listener The click listener to be set for the style icon.
     */
    override fun setStyleButtonClickListener(listener: () -> Unit) {
        binding.styleButton.setOnClickListener {
            listener.invoke()
        }
    }

    /**
     * Sets the click listener for the attach button.
     * @param attachClickListener the attach button click listener
     */
    override fun setOnAttachClickListener(attachClickListener: () -> Unit) {
        onAttachClickListener = attachClickListener
    }

    /**
     * Sets the click listener for the "stop" button.
     *
     * @param lambda The click listener to be set.
     */
    override fun setOnStopClickListener(lambda: () -> Unit) {
        binding.stopStreaming.setOnClickListener {
            lambda.invoke()
        }
    }

    /**
     * Sets the OnSendClickListener which will be invoked when the send button is clicked.
     *
     * @param listener The listener to set.
     */
    override fun setOnSendClickListener(listener: (String) -> Unit) {
        onSendClickListener = listener
    }

    override fun setOnTextChangeListener(lambda: (String) -> Unit) {
        onTextChanged = lambda
    }

    /**
     * The view that shows the limits counter.
     */
    override val limitsCounterView: LimitsCounterView
        get() = binding.limitsCounter

    /**
     * Sets the on input prompt click listener.
     *
     * @param lambda the on input prompt click listener
     */
    override fun setOnInputPromptClickListener(lambda: (PromptUi) -> Unit) {
        onInputPromptClick = lambda
    }

    private var isVoiceTransitionDone: Boolean = false

    companion object {
        /**
         * 20 dp in pixels, computed once when the class is initialized.
         */
        private val DEFAULT_VOICE_TRANSLATION_Y = DensityConverter.toPx(20)
        private fun UserInputBinding.applyBottomDividerVisibility() {
            // If the scroll content is no taller than the viewport, nothing is hidden below it.
            // INVISIBLE keeps the divider's space, so the layout does not shift when the divider
            // toggles.
            val isScrollTop =
                maxHeightScrollView.getChildAt(0).height <= maxHeightScrollView.height
            bottomDivider.visibility = when (isScrollTop) {
                true -> View.INVISIBLE
                else -> View.VISIBLE
            }
        }

        private fun UserInputBinding.updateInputPrompts(
            view: UserInputV2View,
            promptsUi: List<PromptUi>
        ) {
            // After a collapse the divider is GONE. It is shown again when the next non-empty list
            // is submitted or the input scrolls.
            bottomDivider.visibility = View.GONE
            view.setMaxHeightInputViewContainer(8)
            view.promptAdapter.submitList(promptsUi)
        }
    }
}
