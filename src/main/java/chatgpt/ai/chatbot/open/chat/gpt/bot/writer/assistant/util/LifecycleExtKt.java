/*
 * Helpers that run coroutine blocks in a LifecycleOwner's lifecycleScope. launchRepeatOnLifecycle
 * wraps the block together with the owner and a target state. The two Fragment helpers route
 * through it using the view lifecycle owner, with RESUMED or STARTED. startScrollTracker cancels
 * the job it is given before launching a new tracker.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.Cancellable2;
import unnamed.ChatFragmentUtils;
import unnamed.n04;

public abstract class LifecycleExtKt {
    public static final void launchRepeatOnLifecycle(LifecycleOwner owner, Lifecycle.State state, Function2 block) {
        LifecycleExtKt$launchRepeatOnLifecycle$1 repeatBlock = new LifecycleExtKt$launchRepeatOnLifecycle$1(owner, state, block, null);
        ChatFragmentUtils.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, null, repeatBlock, 3);
    }

    public static final void repeatOnResumed(Fragment fragment,
                                             Function2 block) {
        // getViewLifecycleOwner throws IllegalStateException while the fragment has no view, so
        // call these helpers only while the view exists. Scoping to the view lifecycle ties the
        // work to the view rather than to the fragment.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();

        launchRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.RESUMED, block);
    }

    public static final void repeatOnStarted(Fragment fragment,
                                             Function2 block) {
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();

        launchRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED, block);
    }

    public static final Cancellable2 startScrollTracker(LifecycleOwner lifecycleOwner,
                                                        n04 job,
                                                        Function0 block) {
        // Null means there is no earlier tracker. Keep the returned job and pass it on the next
        // call, so that the old tracker is cancelled before a new one starts.
        if (job != null) {
            job.cancel(null);
        }

        LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);

        LifecycleExtKt$startScrollTracker$1 trackerBlock = new LifecycleExtKt$startScrollTracker$1(block, null);

        return ChatFragmentUtils.launch(coroutineScope, null, null,
                trackerBlock, 3);
    }
}
