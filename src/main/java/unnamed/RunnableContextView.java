/*
 * AttachableView that reports the priority fixed at construction and runs its runnable each time
 * onAttach is called.
 */
package unnamed;

import android.content.Context;

public final class RunnableContextView extends AttachableView {
    public final Runnable runnable;
    public final int priority;

    public RunnableContextView(Runnable runnable, int i, Context context) {
        super(context);
        this.runnable = runnable;
        this.priority = i;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final void onAttach() {
        // The base attach handling runs before the runnable.
        super.onAttach();
        this.runnable.run();
    }
}
