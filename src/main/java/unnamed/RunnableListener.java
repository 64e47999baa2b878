/*
 * Adapts a Runnable into a transition listener that runs it on each end event and ignores pause,
 * resume, repeat and update events.
 */
package unnamed;

public final class RunnableListener implements TransitionListener {

    public final Runnable runnable;

    public RunnableListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onEnd(TransitionEvent transitionEvent) {
        // Runs on every end event, so a transition that ends again runs the Runnable again.
        this.runnable.run();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onRepeat(TransitionEvent transitionEvent) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onUpdate(TransitionEvent transitionEvent) {
    }
}
