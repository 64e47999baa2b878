/*
 * Flow node that reads the object array stored at slot 0 of the container and adds each element to
 * the context, in array order.
 */
package unnamed;

public final class ArrayItemsOp extends FlowNode {
    public static final ArrayItemsOp INSTANCE = new ArrayItemsOp(0, 1, 1);

    public ArrayItemsOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void render(Container container, Context2 context2, Host host, Params params, ItemListProvider itemListProvider) {
        for (Object obj : (Object[]) container.getObject(0)) {
            context2.add(obj);
        }
    }
}
