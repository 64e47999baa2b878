package unnamed;

/**
 * Holds a non-null Delegate; a null argument throws NullPointerException during construction.
 */
public final class DelegateHolder extends DelegateBase {
    public final Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }
}
