/*
 * Callback run when a notification prompt dialog closes, taking its Boolean answer. A true answer
 * asks for the notification permission, and in both cases the view model is told that the dialog
 * was shown.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ChatFragmentUtils;
import unnamed.DelegatedProperty;

public final class DialogShownCallback implements Function1 {

    // 0: deep search notification dialog, otherwise the image notification dialog.
    public final int variant;
    public final MainFragment fragment;

    public DialogShownCallback(MainFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        MainFragment fragment = this.fragment;
        // obj must be a non-null Boolean; a null fails on unboxing.
        boolean booleanValue = (Boolean) obj;
        switch (variant) {
            case 0: {
                DelegatedProperty[] properties = MainFragment.delegatedProperties;
                if (booleanValue) {
                    fragment.requestNotificationPermission();
                }
                MainFragmentViewModel viewModel = fragment.getViewModel();
                // Launched in the view model scope, so recording the shown dialog follows the view
                // model's lifetime rather than the fragment's.
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MainFragmentViewModel$onShowedDeepSearchNotificationDialog$1(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                DelegatedProperty[] properties = MainFragment.delegatedProperties;
                if (booleanValue) {
                    fragment.requestNotificationPermission();
                }
                MainFragmentViewModel viewModel = fragment.getViewModel();
                // Same steps as the deep search case, but it records the image notification dialog
                // instead.
                ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MainFragmentViewModel$onShowedImageNotificationDialog$1(viewModel, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
