/*
 * FlowNode variant whose render ignores every input except host and just calls host.endCurrent();
 * DEFAULT is a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class DefaultDrawSpec extends FlowNode {
    public static final DefaultDrawSpec DEFAULT = new DefaultDrawSpec(0, 0, 3);

    public DefaultDrawSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.FlowNode
    public final void render(Container container, Context2 context2, Host host, Params params, ItemListProvider itemListProvider) {
        host.endCurrent();
    }
}
