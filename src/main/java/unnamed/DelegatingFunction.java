/*
 * Forwards both forward and backward to a mutable delegate that must be set first.
 */
package unnamed;

public final class DelegatingFunction extends DoubleMapping {
    public DoubleMapper delegate;

    @Override
    public final double backward(double d) {
        return delegate.backward(d);
    }

    @Override
    public final double forward(double d) {
        return delegate.forward(d);
    }
}
