/*
 * A FlowNode whose render step invokes a stored callback and ignores the context, host, params and
 * item list it receives. DEFAULT is built with the arguments 0, 2 and 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InvokeFunctionOp extends FlowNode {
    public static final InvokeFunctionOp DEFAULT = new InvokeFunctionOp(0, 2, 1);

    public InvokeFunctionOp(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void render(Container container, Context2 context, Host host, Params params, ItemListProvider itemList) {
        // Slot 0 holds the callback, slot 1 the value it is invoked with
        ((Function1) container.getSlot(0)).invoke((OperationValue) container.getSlot(1));
    }
}
