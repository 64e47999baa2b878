/*
 * Handles a button press in the voice chat dialog; actionType picks the action and the AlertDialog
 * arrives as the argument. Type 0 reports the close to the ViewModel and pops the back stack
 * through the voice chat destination, inclusive. Any other type opens the banner screen with the
 * voice mode source and then reports continue. Both paths dismiss the dialog.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentNavigationExtKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ToBannerFbDirection;

public final class VoiceChatDialogClickHandler implements Function1 {
    public final int actionType;
    public final VoiceChatFragment fragment;

    public VoiceChatDialogClickHandler(VoiceChatFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int actionType = this.actionType;
        VoiceChatFragment fragment = this.fragment;
        AlertDialog dialog = (AlertDialog) value;
        switch (actionType) {
            case 0:
                VoiceChatViewModel voiceChatViewModel = fragment.getViewModel();
                voiceChatViewModel.getClass();
                VoiceChatViewModelFlowsKt.onCloseDialogClick(voiceChatViewModel);

                // Navigation is skipped when no NavController is found, but the dialog is still
                // dismissed.
                NavController navController = FragmentNavigationExtKt.findNavControllerOrNull(fragment);
                if (navController != null) {
                    // The inclusive pop removes voiceChatFragment itself as well as anything above
                    // it.
                    navController.popBackStack(R.id.voiceChatFragment, true);
                }
                dialog.dismiss();
                break;

            default:
                NavController navController2 = FragmentNavigationExtKt.findNavControllerOrNull(fragment);
                if (navController2 != null) {
                    FragmentNavigationExtKt.navigateSafely(navController2, new ToBannerFbDirection(BannerFromUi.VOICE_MODE), null);
                }

                VoiceChatViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();

                VoiceChatViewModelFlowsKt.onContinueClick(viewModel);
                dialog.dismiss();
                break;
        }

        return Unit.INSTANCE;
    }
}
