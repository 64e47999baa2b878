/*
 * Describes which input controls a chat screen shows and which attachments it offers. The
 * extension below returns the enabled options from the attachment set.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.gpt.SwitcherSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.StartIconAction

/**
 * Every field has a default, so the empty constructor gives no attachments and no extra buttons, a
 * visible OCR start icon, single attachment, and the general chat switcher source.
 */
data class InputControllerConfiguration(
    val attachItems: Set<AttachmentOption> = emptySet(),
    val hasStyleButton: Boolean = false,
    val collapsedInputStartIconAction: StartIconAction = StartIconAction.Ocr,
    val expandedInputStartIconAction: StartIconAction = StartIconAction.Ocr,
    val hasModelSwitcher: Boolean = false,
    val hasImageSettingsSwitcher: Boolean = false,
    val hasVoiceModeButton: Boolean = false,
    val isInputStartIconVisible: Boolean = true,
    val isMultipleAttachAllowed: Boolean = false,
    val switcherSource: SwitcherSource = SwitcherSource.GeneralChat

)

/** The attach menu's options for this input: those that are on (the user's plan does not change them). */
fun InputControllerConfiguration.attachItems(isPremium: Boolean): List<AttachmentOption> = attachItems.filter { it.enabled }
