package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.d;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.TimerDialog;
import unnamed.c64;
import unnamed.ChatFragmentUtils;
import unnamed.ToBannerFbDirection;

/**
 * Handles both dialog buttons. Action 0 closes the voice chat, and any other value continues
 * through the banner.
 */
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
        TimerDialog dialog = (TimerDialog) value;
        switch (actionType) {
            case 0:
                c64[] delegatedProperties = VoiceChatFragment.delegatedProperties;
                VoiceChatViewModel voiceChatViewModel = fragment.getViewModel();
                voiceChatViewModel.getClass();
                // The close coroutine is launched before navigation, while the fragment is still
                // attached.
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(voiceChatViewModel), null, null,
                        new VoiceChatViewModel$onCloseDialogClick$1(voiceChatViewModel, null), 3);

                d navController = NavigationUtilsKt.findNavControllerOrNull(fragment);
                // With no nav controller, navigation is skipped, but the dialog is still
                // dismissed.
                if (navController != null) {
                    navController.v(R.id.voiceChatFragment, true);
                }
                dialog.dismiss();
                break;

            default:
                // Here navigation comes first and the continue coroutine comes after. A missing
                // controller only skips the navigation.
                d navController2 = NavigationUtilsKt.findNavControllerOrNull(fragment);
                if (navController2 != null) {
                    navController2.p(new ToBannerFbDirection(BannerFromUi.VOICE_MODE));
                }

                c64[] delegatedProperties2 = VoiceChatFragment.delegatedProperties;
                VoiceChatViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();

                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new VoiceChatViewModel$onContinueClick$1(viewModel, null), 3);
                dialog.dismiss();
                break;
        }

        return Unit.INSTANCE;
    }
}
