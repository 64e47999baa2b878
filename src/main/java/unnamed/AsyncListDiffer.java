/*
 * Keeps the current list and reports changes to an update callback. Submitting the same reference
 * only runs the callback. Clearing the list, or filling it for the first time, is reported
 * directly as one removal or insertion range. Any other replacement goes, with its generation
 * number, to a ListDiffTask on the config's executor.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class AsyncListDiffer {

    public static final SwitchExecutor SINGLE_THREAD_EXECUTOR = new SwitchExecutor(1);
    public List mReadOnlyList;
    public final AnimationSpecBuilder mUpdateCallback;
    public final GestureOwner mConfig;

    public final CopyOnWriteArrayList mListeners = new CopyOnWriteArrayList();

    public List mList;

    public final SwitchExecutor executor;
    public int mMaxScheduledGeneration;

    public AsyncListDiffer(AnimationSpecBuilder listUpdateCallback, GestureOwner asyncDifferConfig) {
        this.mReadOnlyList = Collections.emptyList();
        this.mUpdateCallback = listUpdateCallback;
        this.mConfig = asyncDifferConfig;
        this.executor = SINGLE_THREAD_EXECUTOR;
    }

    public final void dispatchCallbacks(Runnable runnable) {
        for (DifferListener listener : (CopyOnWriteArrayList<DifferListener>) this.mListeners) {
            AsyncListAdapter asyncListAdapter = listener.adapter;
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    public final void submitList(List newList, Runnable runnable) {
        // Every submission bumps the generation, even an unchanged one, and the new value goes to
        // the background task along with both lists.
        int generation = this.mMaxScheduledGeneration + 1;
        this.mMaxScheduledGeneration = generation;
        List oldList = this.mList;
        if (newList == oldList) {
            if (runnable != null) {
                runnable.run();
                return;
            }
            return;
        }
        AnimationSpecBuilder listUpdateCallback = this.mUpdateCallback;
        if (newList == null) {
            // oldList is non-null here, because both being null would have matched the identity
            // check above; with 5 old items this reports onRemoved(0, 5).
            int size = oldList.size();
            this.mList = null;
            this.mReadOnlyList = Collections.emptyList();
            listUpdateCallback.onRemoved(0, size);
            dispatchCallbacks(runnable);
            return;
        }
        if (oldList == null) {
            this.mList = newList;
            // The read-only view wraps the caller's list rather than copying it.
            this.mReadOnlyList = Collections.unmodifiableList(newList);
            listUpdateCallback.onInserted(0, newList.size());
            dispatchCallbacks(runnable);
            return;
        }
        GestureOwner asyncDifferConfig = this.mConfig;
        ((Executor)asyncDifferConfig.executor).execute(new ListDiffTask(this, oldList, newList, generation, runnable));
    }
}
