/*
 * Runs the action picked in the photo-cases menu dialog by switching on the action's ordinal.
 * Ordinals 0 and 1 both get the fragment's view model and launch
 * PhotoCasesChatViewModel$onDeleteImageClick$1 in that view model's scope. Any other ordinal calls
 * Unreachable.fail and returns without launching anything.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat;

import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.model.PhotoCasesMenuDialogAction;

import unnamed.ChatFragmentUtils;
import unnamed.Unreachable;

public final class MenuActionRunnable implements Runnable {

    public final PhotoCasesMenuDialogAction action;
    public final PhotoCasesChatFragment fragment;

    public MenuActionRunnable(PhotoCasesMenuDialogAction photoCasesMenuDialogAction, PhotoCasesChatFragment photoCasesChatFragment) {
        this.action = photoCasesMenuDialogAction;
        this.fragment = photoCasesChatFragment;
    }

    @Override
    public final void run() {
        PhotoCasesChatViewModel photoCasesChatViewModel;
        int tabIndex = PhotoCasesChatFragment.tabIndex;
        PhotoCasesMenuDialogAction action = this.action;
        int ordinal = action.ordinal();
        PhotoCasesChatFragment fragment = this.fragment;
        if (ordinal == 0) {
            photoCasesChatViewModel = fragment.getViewModel();
        } else if (ordinal != 1) {
            Unreachable.fail();
            return;
        } else {
            photoCasesChatViewModel = fragment.getViewModel();
        }
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared, not
        // when the fragment's view goes away.
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(photoCasesChatViewModel), null, null, new PhotoCasesChatViewModel$onDeleteImageClick$1(null, photoCasesChatViewModel), 3);
    }
}
