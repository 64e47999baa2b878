/*
 * Closes a scope. It looks up the value in slot 0 of the container in the params scope map. If
 * that value has an entry, it pops the top of the params stack into current and removes the entry.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopOperation extends FlowNode {

    public static final StackPopOperation Companion = new StackPopOperation(0, 1, 1);

    @Override
    public final void render(final Container theMap, final Context2 cl, final Host stt, final Params stq,
                       final ItemListProvider t) {
        final CoroutineScopeHolder3 theValue = (CoroutineScopeHolder3) theMap.getObject(0);
        final ArrayMap2 hm = (ArrayMap2) stq.scopeMap;
        if (hm != null) {
            final ScopedValue scopedValue = (ScopedValue) hm.get(theValue);
            if (scopedValue != null) {
                final ArrayList list = (ArrayList) stq.stack;
                if (list != null) {
                    // An empty stack would make this throw, since size() - 1 is -1. A null top
                    // entry leaves current unchanged.
                    final ObjectList removeAt = (ObjectList) list.remove(list.size() - 1);
                    if (removeAt != null) {
                        stq.current = removeAt;
                    }
                }
                // The entry is removed even when there is no stack, so a second run for the same
                // value does nothing.
                hm.remove(theValue);
            }
        }
    }

    public StackPopOperation(int first, int second, int third) {
        super(first, second, third);
    }
}
