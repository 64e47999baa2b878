/*
 * Confirmation callback for a reset. Invoked as a Kotlin Function0, it launches
 * PhotoCasesChatFragment$onResetClickOk$1$1 for the held fragment and returns Unit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ChatFragmentUtils;

public final class ResetConfirmAction implements Function0 {

    public final PhotoCasesChatFragment fragment;

    public ResetConfirmAction(PhotoCasesChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int tabIndex = PhotoCasesChatFragment.tabIndex;
        PhotoCasesChatFragment fragment = this.fragment;
        // The view lifecycle scope cancels the reset coroutine when the fragment's view is
        // destroyed. getViewLifecycleOwner throws if it is called while the fragment has no view.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        ChatFragmentUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new PhotoCasesChatFragment$onResetClickOk$1$1(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
