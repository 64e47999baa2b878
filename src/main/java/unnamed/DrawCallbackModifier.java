/*
 * Forwards every drawContent call to onDraw, passing the draw scope through unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawCallbackModifier extends ModifierNode implements RememberObserver {
    /**
     * Must be assigned before the first draw, because drawContent invokes it without a null check.
     */
    public Function1 onDraw;

    @Override
    public final void drawContent(DelegatingDrawScope drawScope) {
        this.onDraw.invoke(drawScope);
    }
}
