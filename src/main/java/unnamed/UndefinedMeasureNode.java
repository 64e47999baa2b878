/*
 * Measure policy placeholder whose measure always throws IllegalStateException, so any layout that
 * reaches measurement with it fails.
 */
package unnamed;

import java.util.List;

public final class UndefinedMeasureNode extends UnsupportedIntrinsicMeasurePolicy {

    public UndefinedMeasureNode(String name) {
        super(name);
    }

    @Override
    public final SizedSurface measure(PointerEventHandler pointerEventHandler, List list, long constraints) {
        throw new IllegalStateException("Undefined measure and it is required");
    }
}
