/*
 * Declares the chat input bar that chat screens drive without knowing its view class. Screens push
 * state in through the properties and the set...State, set...Text and visibility methods. User
 * actions come back through the listener setters, as lambdas or a VoiceRecognitionListener. The
 * interface holds no logic of its own, so implementations decide how each setter maps onto their
 * views.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.widget.ImageView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.StartIconAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.views.SuperChatSwitcherView
import unnamed.AttachState
import unnamed.InputButtonState
import unnamed.InputPromptUi
import unnamed.NegativePromptState
import unnamed.SuperChatState
import unnamed.TtiButtonState
import unnamed.VoiceRecognitionListener

/** The chat input as the chat screens drive it: its text, buttons, attachments and voice input. */
interface UserInputContract {
    var collapsedIconAction: StartIconAction
    var expandedIconAction: StartIconAction
    var hintCompact: String
    var hasFullScreenInput: Boolean
    var text: String
    val attachButtonHighlight: ImageView
    val limitsCounterView: LimitsCounterView

    fun setButtonState(state: InputButtonState)
    fun setFileAttachState(state: List<AttachState>)
    /**
     * The click listener gets an Int then a Boolean, but the close listener on the next line takes
     * them in the opposite order, so keep callers' lambda parameters in step.
     */
    fun setFileAttachClick(listener: (Int, Boolean) -> Unit)
    fun setFileAttachCloseClick(listener: (Boolean, Int) -> Unit)
    fun setOnImageSettingsSwitcherClickListener(imageSettingsClickListener: () -> Unit)
    fun setOnSuperchatSwitcherClickListener(superchatSwitcherClickListener: () -> Unit)
    fun setOnExpandListener(listener: () -> Unit)
    /**
     * Both getters return a SuperChatSwitcherView, and this contract doesn't say whether they
     * return the same view, so check the implementation before swapping one for the other.
     */
    fun getSuperchatSwitcherView(): SuperChatSwitcherView
    fun getSuperchatModeSwitcher(): SuperChatSwitcherView
    fun setTTIButtonState(state: TtiButtonState)
    fun setSuperchatSwitcherState(state: SuperChatState)
    fun setSettingsButtonClickListener(listener: () -> Unit)
    fun setRecognitionText(text: String)
    fun setOnVoiceModeClickListener(listener: () -> Unit)
    fun setVoiceModeEnabled(isEnabled: Boolean)
    fun setStopButtonVisibility(isVisible: Boolean)
    fun setInputPrompts(promptsUi: List<InputPromptUi>)
    fun setNegativePromptText(text: String)
    fun setNegativePromptState(state: NegativePromptState)
    fun setOnNegativePromptActivated(listener: (Boolean) -> Unit)
    fun setImageAttachClickListener(listener: () -> Unit)
    fun setInputStartButtonVisible(value: Boolean)
    fun setIsKeyboardVisible(isVisible: Boolean)
    fun setVoiceRecognitionListener(listener: VoiceRecognitionListener)
    fun setOnOcrClickListener(ocrClickListener: () -> Unit)
    fun setOnClearTextClickListener(lambda: () -> Unit)
    fun setStyleButtonClickListener(listener: () -> Unit)
    fun setOnAttachClickListener(attachClickListener: () -> Unit)
    fun setOnStopClickListener(lambda: () -> Unit)
    /**
     * Send hands the text over as a String argument, while the same text can also be read and
     * written through the text property above.
     */
    fun setOnSendClickListener(listener: (String) -> Unit)
    fun setOnTextChangeListener(lambda: (String) -> Unit)
    fun setOnInputPromptClickListener(lambda: (InputPromptUi) -> Unit)
}
