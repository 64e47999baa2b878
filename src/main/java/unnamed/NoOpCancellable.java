/*
 * Shared singleton CancellableTask whose start and cancel both do nothing.
 */
package unnamed;

public final class NoOpCancellable implements CancellableTask {
    public static final NoOpCancellable INSTANCE = new NoOpCancellable();

    @Override
    public final void start() {
    }

    @Override
    public final void cancel() {
    }
}
