/*
 * FlowNode whose render only calls host.select(0) and ignores every other argument; INSTANCE is
 * one shared node built with (0, 0, 3).
 */
package unnamed;

public final class ZeroSampler extends FlowNode {
    public static final ZeroSampler INSTANCE = new ZeroSampler(0, 0, 3);

    @Override
    public final void render(Container container, Context2 context2, Host host, Params params, ItemListProvider itemListProvider) {
        host.select(0);
    }

    public ZeroSampler(int paramNumber, int method, int position) {
        super(paramNumber, method, position);
    }
}
