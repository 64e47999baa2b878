/*
 * A FlowNode whose render uses only host and safetyState, queuing on host.queue an Action2 built
 * from 8, safetyState and host; DEFAULT is built with 0, 0, 3.
 */
package unnamed;

public final class DefaultLayoutBehavior extends FlowNode {

    public static final DefaultLayoutBehavior DEFAULT = new DefaultLayoutBehavior(0, 0, 3);

    public DefaultLayoutBehavior(int a, int b, int c) {
        super(a, b, c);
    }

    @Override
    public final void render(Container container, Context2 context2, Host host, Params safetyState, ItemListProvider itemListProvider) {
        host.enqueue(
                host.queue,
                new Action2(8, safetyState, host)
        );
    }

}
