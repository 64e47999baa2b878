/*
 * A FlowNode with one shared DEFAULT built from (0, 0, 3); rendering records a
 * DispatchingFunction2 of the params with 6 into the host's changes and then commits.
 */
package unnamed;

public final class ShapeStyle extends FlowNode {
    public static final ShapeStyle DEFAULT;

    static {
        DEFAULT = new ShapeStyle(0, 0, 3);
    }

    @Override
    public final void render(final Container container, final Context2 context2, final Host host, final Params params, final ItemListProvider itemListProvider) {
        host.record(host.changes, new DispatchingFunction2(params, 6));
        host.commit();
    }

    public ShapeStyle(final int first, final int second, final int third) {
        super(first, second, third);
    }
}
