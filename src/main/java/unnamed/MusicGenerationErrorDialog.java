/*
 * Subclass of ConfirmationDialog that forwards every argument unchanged and provides one shared
 * preset for music-generation failures.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.jvm.functions.Function0;

public final class MusicGenerationErrorDialog extends ConfirmationDialog {
    /**
     * Preset with the music-generation error title and message, one acknowledge button bound to
     * DialogDismissAction(1), no second button or dismiss callback, and 24 passed through as flag.
     */
    public static final MusicGenerationErrorDialog MUSIC_GENERATION_ERROR = new MusicGenerationErrorDialog(
            R.string.feature_music_generation_error_title,
            R.string.feature_music_generation_error_message,
            new AlertDialogButton(R.string.alert_got_it_button, new DialogDismissAction(1)),
            null, null, 24);

    public MusicGenerationErrorDialog(Integer titleResId, Integer messageResId,
                                      AlertDialogButton positiveButton,
                                      AlertDialogButton negativeButton,
                                      Function0 onDismiss, int flag) {
        super(titleResId, messageResId, positiveButton, negativeButton, onDismiss, flag);
    }
}
