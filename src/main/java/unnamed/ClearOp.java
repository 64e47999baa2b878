/*
 * Flow node whose render step ignores the container and all other inputs and only clears the given
 * context.
 */
package unnamed;

public final class ClearOp extends FlowNode {
    public static final ClearOp INSTANCE = new ClearOp(0, 0, 3);

    public ClearOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void render(Container container, Context2 context2, Host host, Params params, ItemListProvider itemListProvider) {
        context2.clear();
    }
}
