/*
 * Builds an operation list in a fixed order: an offset by paddingBottom, a line operation over
 * paddingBottom and bounds.extent, an offset by paddingTop, and then bounds itself.
 */
package unnamed;

public final class TransformChain extends OperationList {
    public TransformChain(BoundsOperation bounds, float paddingTop, float paddingBottom) {
        add(new OffsetOperation(0.0f, paddingBottom, 0.0f, 0.0f));
        add(new LineOperation(paddingBottom, bounds.extent, 0.0f));
        add(new OffsetOperation(0.0f, paddingTop, 0.0f, 0.0f));
        add(bounds);
    }
}
