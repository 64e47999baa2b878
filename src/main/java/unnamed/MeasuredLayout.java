/*
 * Layout result holding a measured width and height, alignment lines, rulers and a placement
 * block. Only placeChildren does more than return a stored value. It calls the block with the Z
 * field of the node's lookahead object while the lookahead-capable object reports looking ahead
 * and that object exists. In every other case it calls the block with the Z field of the node's
 * own object.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MeasuredLayout implements LayoutResult {
    public final Map alignmentLines;
    public final int height;
    public final LookaheadCapable lookaheadDelegate;
    public final Function1 placementBlock;
    public final androidx.compose.ui.layout.f nodeHolder;
    public final int width;

    public MeasuredLayout(int i, int i2, Map map, Function1 function1, LookaheadCapable lookaheadCapable, androidx.compose.ui.layout.f holder, Function1 function12) {
        this.width = i;
        this.height = i2;
        this.alignmentLines = map;
        // rulers is declared further down; getRulers returns it unchanged.
        this.rulers = function1;
        this.lookaheadDelegate = lookaheadCapable;
        this.nodeHolder = holder;
        this.placementBlock = function12;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void placeChildren() {
        androidx.compose.ui.node.j lookahead;
        androidx.compose.ui.node.h layoutNode = this.nodeHolder.a;
        // While looking ahead, place through the lookahead delegate when there is one
        if (this.lookaheadDelegate.isLookingAhead() && (lookahead = ((androidx.compose.ui.node.e) layoutNode.u0.d).J0) != null) {
            this.placementBlock.invoke(lookahead.Z);
        } else {
            // Also reached while looking ahead if the node has no lookahead object.
            this.placementBlock.invoke(((androidx.compose.ui.node.e) layoutNode.u0.d).Z);
        }
    }

    @Override
    public final Function1 getRulers() {
        return this.rulers;
    }

    public final Function1 rulers;

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
