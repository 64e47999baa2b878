/*
 * Compose layout node base that measures its child under constraints produced by a subclass. d
 * asks measureExtent for constraints, merges them with the incoming ones when isFillMaxSize is
 * true, measures through toTimed and lays out at the child's measured size. The intrinsic methods
 * a, c, g and h forward the given int to next, scale, previous and clamp on the source,
 * respectively.
 */
package unnamed;

public abstract class SizeModifierNode extends ComposeNodeBase implements androidx.compose.ui.node.f {
    /**
     * Set at construction and read only by the switches below, where both branches call the same
     * method, so it does not change any result.
     */
    public final int variant;

    public SizeModifierNode(int i) {
        this.variant = i;
    }

    @Override
    public int a(androidx.compose.ui.node.j scope, NumericSource numericSource, int mutableLongList) {
        switch (this.variant) {
            case 0:
                return numericSource.next(mutableLongList);
            default:
                return numericSource.next(mutableLongList);
        }
    }

    @Override
    public int c(androidx.compose.ui.node.j scope, NumericSource numericSource, int mutableLongList) {
        switch (this.variant) {
            case 0:
                return numericSource.scale(mutableLongList);
            default:
                return numericSource.scale(mutableLongList);
        }
    }

    @Override
    public SizedSurface d(PointerEventHandler pointerEventHandler, NumericSource numericSource, long j) {
        // Subclasses supply these constraints from the source and the incoming packed constraints
        // j.
        long jH = measureExtent(numericSource, j);
        // When filling, ConstraintOps.combine merges the incoming j with jH; otherwise jH replaces
        // the incoming constraints.
        MeasuredItem contentSurface = numericSource.toTimed(isFillMaxSize() ? ConstraintOps.combine(j, jH) : jH);
        // The node's size equals the measured child's size, and the child is placed through a
        // PlacementBlock.
        return PointerEventHandler.pointerInputHandler(pointerEventHandler, contentSurface.measuredWidth, contentSurface.measuredHeight, new PlacementBlock(contentSurface, 6));
    }

    @Override
    public int g(androidx.compose.ui.node.j scope, NumericSource numericSource, int mutableLongList) {
        switch (this.variant) {
            case 0:
                return numericSource.previous(mutableLongList);
            default:
                return numericSource.previous(mutableLongList);
        }
    }

    @Override
    public int h(androidx.compose.ui.node.j scope, NumericSource numericSource, int mutableLongList) {
        switch (this.variant) {
            case 0:
                return numericSource.clamp(mutableLongList);
            default:
                return numericSource.clamp(mutableLongList);
        }
    }

    public abstract boolean isFillMaxSize();

    public abstract long measureExtent(NumericSource numericSource, long j);
}
