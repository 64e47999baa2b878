/*
 * Modifier node that holds an interaction source, an enabled flag, a radius and a listener, all
 * fixed at construction, while scrollState is its only mutable field. On attach, and whenever its
 * observed reads change, it builds a new NodeAction(this, 0) and passes it with itself to
 * androidx.compose.ui.node.o.a.
 */
package unnamed;

public final class ModifierNodeHost extends BaseModifierNode implements LocalConsumerNode, ReadObserverNode {
    public final boolean enabled;
    public final LongValueSource listener;
    public final float radius;
    public AnimatedValueHolder scrollState;
    public final ResultProvider interactionSource;

    public ModifierNodeHost(ResultProvider interactionSource, boolean enabled, float radius, LongValueSource listener) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.radius = radius;
        this.listener = listener;
    }

    @Override
    public final void onObservedReadsChanged() {
        androidx.compose.ui.node.o.a(this, new NodeAction(this, 0));
    }

    @Override
    public final void onAttach() {
        NodeAction action = new NodeAction(this, 0);
        androidx.compose.ui.node.o.a(this, action);
    }
}
