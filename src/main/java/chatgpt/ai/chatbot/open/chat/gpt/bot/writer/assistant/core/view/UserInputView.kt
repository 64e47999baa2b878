/*
 * A chat input bar that switches between a collapsed strip (foregroundLayout, with hint text,
 * start icon and compact send button) and an expanded inputContainer that holds the editor and its
 * action buttons. Callers register lambdas through the setters, and the constructor wires view
 * clicks to the stored fields. Whether the container is expanded depends on keyboard visibility
 * and hasFullScreenInput: updateClearButton passes that decision to setInputContainerVisible, and
 * isInputExpanded guards against repeat transitions. When hasFullScreenInput is true, taps on the
 * collapsed strip and focus requests go to onExpandListener instead of expanding in place.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.animation.addListener
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import attach.FileAttachState
import attach.FileAttachedState
import chat.InputAnimationListener
import chat.LoadingState
import chat.NegativePromptState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.StartIconAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.views.SuperChatSwitcherView
import databinding.UserInputBinding
import extensions.alphaAnimator
import extensions.debounceClickListener
import extensions.fadeInTogether
import extensions.setWeakShadow
import hint.HintAnimationCallback
import input.InputListener
import keyboard.showKeyboard
import loading.isGenerating
import prompts.InputPromptUi
import superchat.SuperchatState
import texttoimage.TtiButtonState
import userinput.UserInputContract
import voice.UserInputButtonState
import voice.VoiceRecognitionListener

class UserInputView : FrameLayout, UserInputContract {
    /**
     * Listener fields default to empty lambdas, so clicks before a setter is called do nothing.
     * The constructor's handlers read these fields at click time, so a later setter takes effect
     * without rebinding any view.
     */
    private var onSendClickListener: (String) -> Unit = {}
    private var onTextChangedListener: (String) -> Unit = {}
    private var onOcrClickListener: () -> Unit = {}
    private var onAttachClickListener: () -> Unit = {}
    private var onVoiceModeClickListener: () -> Unit = {}

    /**
     * These are read on every click, of the start icon when collapsed and of attachBtn when
     * expanded. Their setters also swap the matching drawable so the icon and the action stay in
     * step.
     */
    private var collapsedIconAction: StartIconAction = StartIconAction.Ocr
    private var expandedIconAction: StartIconAction = StartIconAction.Attach

    private val binding: UserInputBinding

    /**
     * The compact hint starts from a string resource and is replaced through setHintCompact.
     * animateHintIn always animates this value.
     */
    private var hintCompact: String = context.getString(R.string.input_hint_compact)
    /**
     * When true, focusInput and taps on the collapsed strip call onExpandListener.
     * updateClearButton then never expands the container in place.
     */
    private var hasFullScreenInput: Boolean = true

    /**
     * isKeyboardVisible is set only by setIsKeyboardVisible. isInputExpanded lets
     * setInputContainerVisible return early when the requested state already holds, so repeated
     * calls do not restart animations.
     */
    private var isKeyboardVisible = false
    private var isInputExpanded = false

    /**
     * Holds the last transition started. It is cancelled before a new one begins, so two fades
     * never drive the same alpha values at once.
     */
    private var currentAnimator: AnimatorSet? = null

    private var onExpandListener: () -> Unit = {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = UserInputBinding.inflate(LayoutInflater.from(context), this)

        // Both send buttons forward to whatever onSendClickListener holds when the click happens.
        binding.buttonSendFooterCompact.setOnSendClick { onSendClickListener(it) }
        binding.buttonSendFooter.setOnSendClick { onSendClickListener(it) }
        binding.foregroundLayout.setOnClickListener { onExpandListener.invoke() }
        binding.hintText.setOnClickListener { onExpandListener.invoke() }
        binding.animatedHint.setOnClickListener { onExpandListener.invoke() }

        // A null editable is reported as an empty string, so the text listener never receives
        // null.
        binding.newInputView.addTextChangedListener { text -> onTextChangedListener(text?.toString().orEmpty()) }

        binding.voiceMode.debounceClickListener {
            onVoiceModeClickListener()
        }
        binding.startIcon.debounceClickListener {
            // The when covers both StartIconAction values, so each click runs exactly one of the
            // two listeners.
            when (collapsedIconAction) {
                StartIconAction.Ocr -> onOcrClickListener()
                StartIconAction.Attach -> onAttachClickListener()
            }
        }
        binding.attachBtn.debounceClickListener {
            when (expandedIconAction) {
                StartIconAction.Ocr -> onOcrClickListener()
                StartIconAction.Attach -> onAttachClickListener()
            }
        }

        // Lets children draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false

        // Limits the input to eight lines before it starts scrolling
        binding.inputScrollView.setMaxHeight(binding.newInputView.paddingTop + binding.newInputView.lineHeight * 8)

        // The divider appears only while the editor is scrolled away from the top: scrollY 0 hides
        // it and any positive value shows it.
        binding.inputScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.bottomDivider.isVisible = scrollY > 0
        }
    }

    /**
     * Applies the same hint to both the collapsed label and the editor.
     */
    private fun setHintText(hint: String) {
        binding.hintText.hint = hint
        binding.newInputView.hint = hint
        binding.animatedHint.setHintText()
    }

    /**
     * setText also moves the cursor, mirrors the value into hintText and refreshes the clear
     * button and container. The divider is reset here directly.
     */
    override fun resetInput() {
        binding.bottomDivider.isVisible = false
        setText("")
    }

    /**
     * While generating, the clear button and container state are refreshed and both stop buttons
     * are shown, one on the collapsed strip and one in the container. Otherwise both are hidden.
     */
    override fun updateLoadingState(type: ChatLoadingType, loadingState: LoadingState) {
        val isGenerating = loadingState.isGenerating()
        if (isGenerating) {
            updateClearButton()
            binding.stopStreamingFront.isVisible = true
            binding.stopStreaming.isVisible = true
        } else {
            binding.stopStreamingFront.isVisible = false
            binding.stopStreaming.isVisible = false
        }
    }

    override fun setOnAnimationListener(lambda: InputAnimationListener) {
        /* nop */
    }

    /**
     * Returns without calling onComplete when the input already holds text. Otherwise it swaps the
     * static hint for the animated one and swaps back when the animation finishes.
     */
    override fun animateHintIn(onComplete: HintAnimationCallback) {
        if (getText().isNotEmpty()) return
        binding.animatedHint.setHintText(hintCompact)
        binding.animatedHint.isVisible = true
        binding.hintText.isVisible = false
        binding.animatedHint.animateIn {
            binding.animatedHint.isVisible = false
            binding.hintText.isVisible = true
            onComplete.invoke()
        }
    }

    /**
     * Without full-screen input, the bar expands in place, then the editor takes focus and the
     * keyboard opens.
     */
    override fun focusInput(animate: Boolean) {
        if (hasFullScreenInput) {
            onExpandListener.invoke()
        } else {
            setInputContainerVisible(true)
            binding.newInputView.requestFocus()
            showKeyboard()
        }
    }

    /**
     * Calls the new listener at once with the current text, so it starts in sync without waiting
     * for an edit.
     */
    override fun setOnTextChangeListener(lambda: (String) -> Unit) {
        this.onTextChangedListener = lambda
        lambda.invoke(getText())
    }

    override fun setOnInputListener(listener: InputListener) {
        /* nop */
    }

    override fun getAttachButtonHighlight(): ImageView {
        return binding.attachBtnHighlight
    }

    fun getCollapsedIconAction() = collapsedIconAction
    fun getExpandedIconAction() = expandedIconAction
    fun getHasFullScreenInput() = hasFullScreenInput

    override fun getHintCompact(): String {
        return hintCompact
    }

    override fun getSuperchatModeSwitcher(): SuperChatSwitcherView {
        return binding.superChatSwitcher
    }

    fun getSuperchatSwitcherView(): SuperChatSwitcherView {
        return binding.superChatSwitcher
    }

    override fun getText(): String {
        return binding.newInputView.text?.toString().orEmpty()
    }

    /**
     * Besides the clear button, this decides container visibility. For example, keyboard visible
     * with hasFullScreenInput false expands it, and a hidden keyboard collapses it. The clear
     * button shows whenever there is text, whatever the other state.
     */
    fun updateClearButton() {
        val isVisible = isKeyboardVisible && !hasFullScreenInput
        binding.clearUserInput.isVisible = getText().isNotEmpty()
        setInputContainerVisible(isVisible)
    }

    /**
     * Expanding runs a two-stage fade. Collapsing hides the container at once and fades the strip
     * back in.
     */
    fun setInputContainerVisible(visible: Boolean) {
        if (visible) {
            if (isInputExpanded) return
            isInputExpanded = true
            currentAnimator?.cancel()

            val animatorSet = AnimatorSet()
            binding.inputContainer.isVisible = true
            // Children start transparent before the set runs, so the first frame does not show
            // them fully opaque.
            binding.inputContainer.alpha = 0f
            binding.attachBtn.alpha = 0f
            binding.superChatSwitcher.alpha = 0f
            binding.voiceMode.alpha = 0f
            binding.newInputView.alpha = 0f
            binding.clearUserInput.alpha = 0f
            binding.buttonSendFooter.alpha = 0f
            binding.stopStreaming.alpha = 0f
            binding.fileAttachView.alpha = 0f

            // The strip fades out over 100 ms while the container fades in over 200 ms, so this
            // group lasts 200 ms.
            val collapseAnimations = AnimatorSet()
            val foregroundAnim = binding.foregroundLayout.alphaAnimator(1f, 0f).setDuration(100)
            val inputContainerAnim = binding.inputContainer.alphaAnimator(0f, 1f).setDuration(200)

            collapseAnimations.playTogether(foregroundAnim, inputContainerAnim)

            val expandAnimations = fadeInTogether(
                binding.attachBtn,
                binding.superChatSwitcher,
                binding.imageSettingsSwitcher,
                binding.newInputView,
                null,
                binding.clearUserInput,
                binding.buttonSendFooter,
                binding.stopStreaming,
                binding.fileAttachView,
                binding.styleButtonExpanded,
                null,
                binding.voiceMode,
            )
            // Under playSequentially, this delay counts from the end of the collapse group.
            // Children begin fading about 300 ms after start.
            expandAnimations.startDelay = 100

            animatorSet.playSequentially(listOf<Animator>(collapseAnimations, expandAnimations))
            // Android also calls onEnd when an AnimatorSet is cancelled. The collapse branch
            // therefore cancels first and only then makes the strip visible, so this callback
            // cannot hide it afterwards.
            animatorSet.addListener(onEnd = {
                binding.foregroundLayout.isVisible = false
            })
            animatorSet.start()
            currentAnimator = animatorSet
        } else {
            // The container is hidden immediately with no fade-out. Only the strip fades in, over
            // 200 ms.
            if (!isInputExpanded) return
            isInputExpanded = false
            currentAnimator?.cancel()
            binding.inputContainer.isVisible = false
            binding.foregroundLayout.isVisible = true

            currentAnimator = AnimatorSet().apply {
                duration = 200
                playSequentially(
                    binding.foregroundLayout.alphaAnimator(0f, 1f),
                )
                start()
            }
        }
    }

    /**
     * Both send buttons always receive the same state.
     */
    override fun setButtonState(state: UserInputButtonState) {
        binding.buttonSendFooter.setState(state)
        binding.buttonSendFooterCompact.setState(state)
    }

    override fun setCollapsedIconAction(value: StartIconAction) {
        collapsedIconAction = value
        when (value) {
            StartIconAction.Ocr -> {
                binding.startIcon.setImageResource(R.drawable.ic_sf_image_ocr)
            }

            StartIconAction.Attach -> {
                binding.startIcon.setImageResource(R.drawable.ic_sf_attach_sm)
            }
        }
    }

    override fun setExpandedIconAction(value: StartIconAction) {
        expandedIconAction = value
        when (value) {
            StartIconAction.Ocr -> {
                binding.attachBtn.setImageResource(R.drawable.ic_sf_image_ocr)
            }

            StartIconAction.Attach -> {
                binding.attachBtn.setImageResource(R.drawable.ic_sf_attach_sm)
            }
        }
    }

    override fun setFileAttachClick(listener: () -> Unit) {
        binding.fileAttachView.setFileAttachClick(listener)
    }

    override fun setFileAttachCloseClick(listener: (Boolean) -> Unit) {
        binding.fileAttachView.setFileAttachCloseClick(listener)
    }

    /**
     * While a file is attached, the image settings switcher is disabled and dimmed to 0.2 alpha.
     * Any other state re-enables it at full alpha.
     */
    override fun setFileAttachState(state: FileAttachState) {
        binding.fileAttachView.setState(state)
        if (state is FileAttachedState) {
            binding.imageSettingsSwitcher.isEnabled = false
            binding.imageSettingsSwitcher.alpha = 0.2f
        } else {
            binding.imageSettingsSwitcher.isEnabled = true
            binding.imageSettingsSwitcher.alpha = 1f
        }
    }

    /**
     * Only stores the flag. It takes effect on the next call to updateClearButton, for example
     * after a keyboard, text or loading change.
     */
    override fun setHasFullScreenInput(value: Boolean) {
        hasFullScreenInput = value
    }

    fun setHasImageSettingsSwitcher(hasImageSettingsSwitcher: Boolean) {
        binding.imageSettingsSwitcher.isVisible = hasImageSettingsSwitcher
    }

    fun setHasModelSwitcher(hasModelSwitcher: Boolean) {
        binding.superChatSwitcher.isVisible = hasModelSwitcher
    }

    fun setHasVoiceModeButton(hasVoiceMode: Boolean) {
        binding.voiceMode.isVisible = hasVoiceMode
    }

    /**
     * Stores the value for animateHintIn and applies it to the static hints right away.
     */
    override fun setHintCompact(value: String) {
        hintCompact = value
        setHintText(value)
    }

    override fun setImageAttachClickListener(listener: () -> Unit) {
        /* nop */
    }

    override fun setInputPrompts(promptsUi: List<InputPromptUi>) {
        /* nop */
    }

    /**
     * Hiding the keyboard collapses the container through updateClearButton. It also stops voice
     * recognition on the expanded send button's listener.
     */
    override fun setIsKeyboardVisible(isVisible: Boolean) {
        isKeyboardVisible = isVisible
        updateClearButton()
        if (isVisible.not()) {
            binding.buttonSendFooter.getVoiceRecognitionListener().stopListening()
        }
    }

    override fun setNegativePromptState(state: NegativePromptState) {
    }

    override fun setNegativePromptText(text: String) {
    }

    override fun setOnAttachClickListener(attachClickListener: () -> Unit) {
        onAttachClickListener = attachClickListener
    }

    /**
     * The text is cleared before the lambda runs, so the text-changed listener reports an empty
     * string first.
     */
    override fun setOnClearTextClickListener(lambda: () -> Unit) {
        binding.clearUserInput.debounceClickListener {
            setText("")
            lambda.invoke()
        }
    }

    override fun setOnExpandListener(listener: () -> Unit) {
        onExpandListener = listener
    }

    override fun setOnImageSettingsSwitcherClickListener(imageSettingsClickListener: Function0<Unit>) {
        binding.imageSettingsSwitcher.setImageSettingsSwitcherClick {
            imageSettingsClickListener()
        }
    }

    override fun setOnInputPromptClickListener(lambda: (InputPromptUi) -> Unit) {
        /* nop */
    }

    override fun setOnNegativePromptActivated(listener: (Boolean) -> Unit) {
        /* nop */
    }

    override fun setOnOcrClickListener(ocrClickListener: () -> Unit) {
        onOcrClickListener = ocrClickListener
    }

    override fun setOnSendClickListener(listener: (String) -> Unit) {
        onSendClickListener = listener
    }

    /**
     * Both stop buttons call the same lambda, whichever layout is showing.
     */
    override fun setOnStopClickListener(lambda: () -> Unit) {
        binding.stopStreamingFront.setOnClickListener {
            lambda.invoke()
        }

        binding.stopStreaming.setOnClickListener {
            lambda.invoke()
        }
    }

    override fun setOnSuperchatSwitcherClickListener(superchatSwitcherClickListener: Function0<Unit>) {
        binding.superChatSwitcher.setSuperchatSwitcherClick {
            superchatSwitcherClickListener()
        }
    }

    override fun setOnVoiceModeClickListener(listener: () -> Unit) {
        onVoiceModeClickListener = listener
    }

    override fun setSettingsButtonClickListener(listener: () -> Unit) {
        /* nop */
    }

    /**
     * Collapsed and expanded style buttons share one listener.
     */
    override fun setStyleButtonClickListener(listener: () -> Unit) {
        binding.styleButtonCollapsed.setOnClickListener { listener() }
        binding.styleButtonExpanded.setOnClickListener { listener() }
    }

    /**
     * The weak shadow is applied only when the buttons are shown. Hiding them does not remove it.
     */
    fun setStyleButtonVisible(hasStyleButton: Boolean) {
        binding.styleButtonExpanded.isVisible = hasStyleButton
        binding.styleButtonCollapsed.isVisible = hasStyleButton
        if (hasStyleButton) {
            binding.styleButtonCollapsed.setWeakShadow()
        }
    }

    override fun setSuperchatSwitcherState(state: SuperchatState) {
        binding.superChatSwitcher.setSuperchatState(state)
    }

    override fun setTTIButtonState(state: TtiButtonState) {
        /* nop */
    }

    /**
     * The cursor is moved to the end, and the text is mirrored into hintText so the collapsed
     * strip shows the current input. The clear button and container state are then refreshed.
     */
    override fun setText(value: String) {
        binding.newInputView.setText(value)
        binding.newInputView.setSelection(binding.newInputView.text.length)
        binding.hintText.text = value
        updateClearButton()
    }

    /**
     * Both send buttons share one voice recognition listener.
     */
    override fun setVoiceRecognitionListener(listener: VoiceRecognitionListener) {
        binding.buttonSendFooter.setVoiceRecognitionListener(listener)
        binding.buttonSendFooterCompact.setVoiceRecognitionListener(listener)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
