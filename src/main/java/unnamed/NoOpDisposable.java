package unnamed;

/**
 * Holds nothing, so dispose can be called any number of times.
 */
public final class NoOpDisposable implements Disposable {
    @Override
    public final void dispose() {
        // nothing to dispose
    }
}
