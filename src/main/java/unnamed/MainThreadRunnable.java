/*
 * Flow node whose render step takes the Function0 in slot 0 of the event data and appends it to
 * the render context's list.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MainThreadRunnable extends FlowNode {
        /**
         * Shared instance whose arguments 0, 1 and 1 pass unchanged to FlowNode.
         */
        public static final MainThreadRunnable defaultInstance = new MainThreadRunnable(0, 1, 1);

        @Override
        public final void render(final Container eventData, final Context2 resourceResolver, final Host stateContainer, final Params renderContext, final ItemListProvider content) {
            // Throws ClassCastException when slot 0 holds anything other than a Function0.
            final Function0 function0 = (Function0)eventData.get(0);
            ((ObjectList)renderContext.list).add(function0);
        }

        public MainThreadRunnable(int first, int second, int third) {
            super(first, second, third);
        }
}
