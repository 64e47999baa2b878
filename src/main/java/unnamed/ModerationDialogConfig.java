/*
 * Dialog settings for content moderation that pass every argument straight to ConfirmationDialog,
 * plus one prebuilt instance for prohibited prompts.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.jvm.functions.Function0;

public final class ModerationDialogConfig extends ConfirmationDialog {

    /**
     * Shared instance with title, message and a single OK button; the negative button and the
     * dismiss callback are null.
     */
    public static final ModerationDialogConfig prohibitedPrompt = new ModerationDialogConfig(R.string.content_moderation_prohibited_prompt_title, R.string.content_moderation_prohibited_prompt_message, new GeniusAlertDialogButton(R.string.ok_btn, new DeferredSerializerFactory(16)), null, null, 24);

    public ModerationDialogConfig(Integer title, Integer message, GeniusAlertDialogButton positiveButton, GeniusAlertDialogButton negativeButton, Function0 onDismiss, int mask) {
        super(title, message, positiveButton, negativeButton, onDismiss, mask);
    }
}
