/*
 * Callback that accepts any arguments and does nothing.
 */
package unnamed;

public final class NoOpCallback5 implements Callback {
    @Override
    public final void call(Object[] objArr) {
    }
}
