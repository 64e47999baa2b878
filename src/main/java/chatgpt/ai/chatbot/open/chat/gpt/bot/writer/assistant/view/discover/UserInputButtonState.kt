/*
 * Derives the input panel's button state from the current text, the voice recognition state and
 * the attachments.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import unnamed.ActionButtonState
import unnamed.Attachment
import unnamed.DocumentAttachment
import unnamed.FileAttachment
import unnamed.MicrophoneButton
import unnamed.SendButton
import unnamed.UserInputButtonState
import unnamed.VoiceInputState

internal fun userInputButtonState(
    text: String,
    state: VoiceInputState,
    attachments: List<Attachment>,
): UserInputButtonState {
    // Recognition takes precedence; otherwise whitespace-only text such as "  " counts as empty
    // and shows an idle microphone.
    val buttonState: ActionButtonState = if (state.isRecognitionInProgress) {
        MicrophoneButton(true)
    } else if (text.trim().isNotEmpty()) {
        SendButton
    } else {
        MicrophoneButton(false)
    }

    // Any document or file attachment turns plus off, while an empty list leaves it on.
    val isSendingEnabled = attachments.none { it is DocumentAttachment || it is FileAttachment }

    // textMessage uses the raw text, so "  " enables it even though the button stays a microphone.
    return UserInputButtonState(
        plus = isSendingEnabled,
        state = buttonState,
        // блокировка кнопки отправки текста пока звучит запись голоса
        textMessage = !state.isRecognitionInProgress && text.isNotEmpty(),
    )
}
