/*
 * Routes the choice made in the history menu dialog back into the music chat fragment. invoke
 * reads a session id and an action name from the result Bundle, turns the action into a pin
 * toggle, the delete dialog, chat settings or sharing, and then clears the stored fragment result.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat;

import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuDialogAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.HistoryMenuActionSwitchMap;
import unnamed.Unreachable;

public final class HistoryMenuResultListener implements Function2 {
    public final MusicGenerationChatFragment fragment;

    public HistoryMenuResultListener(MusicGenerationChatFragment musicGenerationChatFragment) {
        this.fragment = musicGenerationChatFragment;
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        // getLong returns 0 when the key is absent, so a result without a session id reaches the
        // handlers as session 0.
        long sessionId = ((Bundle) result).getLong("SessionIdResultKey");
        String string = ((Bundle) result).getString("HistoryMenuDialogFragmentActionResultKey");
        HistoryMenuDialogAction action = null;
        if (string != null) {
            // valueOf throws IllegalArgumentException for a name that matches no constant of the
            // enum, so only a missing name yields a null action.
            action = HistoryMenuDialogAction.valueOf(string);
        }
        // No action only clears the result; an unmapped action fails
        switch (action == null ? -1 : HistoryMenuActionSwitchMap.$SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$history$menu$HistoryMenuDialogAction[action.ordinal()]) {
            case -1:
                break;
            case 1:
                MusicGenerationChatViewModel pinViewModel = this.fragment.getViewModel();
                pinViewModel.launchTogglePinHistory(sessionId);
                break;
            case 2:
                this.fragment.openDeleteDialog(sessionId);
                break;
            case 3:
                this.fragment.openChatSettings();
                break;
            case 4:
                // The share (the history's export): the chat's share link.
                this.fragment.openShareChat();
                break;
            case 5:
                break;
            // This path returns null before the result is cleared, unlike every case above.
            default:
                Unreachable.fail();
                return null;
        }
        this.fragment.getParentFragmentManager().clearFragmentResult("HistoryMenuDialogFragmentResultKey");
        return Unit.INSTANCE;
    }
}
