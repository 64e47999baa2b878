/*
 * A Function1 that is handed a BackCallback. On invocation it reads the fragment's view model and
 * passes a new MemoryWhatsNewViewModel$onDismiss$1 coroutine to ChatFragmentUtils.launchInScope,
 * then returns Unit.a.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.BackCallback;
import unnamed.ChatFragmentUtils;

public final class MemoryWhatsNewDismissListener implements Function1 {
    public final MemoryWhatsNewFragment fragment;

    public MemoryWhatsNewDismissListener(MemoryWhatsNewFragment memoryWhatsNewFragment) {
        this.fragment = memoryWhatsNewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BackCallback addCallback = (BackCallback) obj;
        // A null argument throws NullPointerException before the view model is touched.
        addCallback.getClass();
        // The view model is read on every invocation rather than cached in this listener.
        MemoryWhatsNewViewModel memoryWhatsNewViewModel = (MemoryWhatsNewViewModel) this.fragment.viewModel.getValue();
        memoryWhatsNewViewModel.getClass();
        ChatFragmentUtils.launchInScope(ViewModelKt.a(memoryWhatsNewViewModel), null, null, new MemoryWhatsNewViewModel$onDismiss$1(memoryWhatsNewViewModel, null), 3);
        return Unit.a;
    }
}
