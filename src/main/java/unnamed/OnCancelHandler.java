/*
 * A dialog cancel listener that runs a VoiceChatDialogClickHandler on the TimerDialog captured at
 * construction. The DialogInterface passed by the platform is ignored, so the handler always acts
 * on the stored dialog.
 */
package unnamed;

import android.content.DialogInterface;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.VoiceChatDialogClickHandler;

public final class OnCancelHandler implements DialogInterface.OnCancelListener {
    public final VoiceChatDialogClickHandler action;
    public final TimerDialog argument;

    public OnCancelHandler(VoiceChatDialogClickHandler voiceChatDialogClickHandler, TimerDialog timerDialog) {
        this.action = voiceChatDialogClickHandler;
        this.argument = timerDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.action.invoke(this.argument);
    }
}
