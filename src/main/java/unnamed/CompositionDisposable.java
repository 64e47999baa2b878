/*
 * Remember listener bound to one composition: it calls that composition's w method both when
 * remembered and when forgotten, and does nothing when abandoned.
 */
package unnamed;

public final class CompositionDisposable implements RememberListener {
    public CompositionDisposable(androidx.compose.runtime.a composition) {
        this.composition = composition;
    }

    @Override
    public void onAbandoned() {
    }

    @Override
    public void onForgotten() {
        this.composition.w();
    }

    @Override
    public void onRemembered() {
        this.composition.w();
    }

    public final androidx.compose.runtime.a composition;
}
