/*
 * Bridges chat callbacks to the fragment: a refresh shows the confirmation dialog anchored to the
 * fragment's root view with its premium flag, and choosing a task completes it and then navigates.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core;

import unnamed.ChatCallbacks;
import unnamed.ConfirmationDialogHolder;

public final class CoreChatCallbacks implements ChatCallbacks {

    public final CoreChatFragment fragment;

    public CoreChatCallbacks(CoreChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ConfirmationDialogHolder.dialog
                .showAnchored(fragment.getBinding().root, fragment.getViewModel().isPremium());
    }

    @Override
    public final void onTaskSelected(String task) {
        // The task is completed before navigation starts, and both calls receive the same task
        // string.
        fragment.getViewModel().completeTask(task);
        fragment.getViewModel().onNavigateClick(task);
    }
}
