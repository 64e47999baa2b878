/*
 * Answers three layout queries for a node, and the kind field chooses the source. Kind 0 uses the
 * node itself, and every other kind uses the lookahead placeable returned by X0. The kind is fixed
 * at construction, so an instance always answers from the same source.
 */
package unnamed;

import androidx.compose.ui.node.a;
import androidx.compose.ui.node.j;
import androidx.compose.ui.node.m;

import java.util.Map;

public final class OffsetCoordinatesModifier extends a {
    public final int kind;

    public OffsetCoordinatesModifier(AlignmentOwner owner, int kind) {
        super(owner);
        this.kind = kind;
    }

    @Override
    public final long b(m layoutNode, long position) {
        switch (kind) {
            // The position is mapped through the owner view's matrix only when an owner exists and
            // its g0 flag is false. The node's o0 integer offset is then added.
            case 0 -> {
                NodeLayer owner = layoutNode.A0;
                if (owner != null) {
                    androidx.compose.ui.platform.n androidComposeView = (androidx.compose.ui.platform.n) owner;
                    float[] matrix = androidComposeView.b();
                    if (!androidComposeView.g0) {
                        position = MatrixMath.mapOffset(position, matrix);
                    }
                }
                return ColorUtils.addIntOffset(position, layoutNode.o0);
            }
            default -> {
                LookaheadPlaceable lookaheadCoordinator = layoutNode.X0();
                long lookaheadPosition = lookaheadCoordinator.position;
                // integer x/y halves converted to packed float bits
                long x = Float.floatToRawIntBits((int) (lookaheadPosition >> 32));
                // The y half is masked to 32 bits so its sign bits do not spill into x when the
                // two halves are packed and then added to the incoming position.
                return OffsetMath.add(
                        Float.floatToRawIntBits((int) (lookaheadPosition & 0xffffffffL)) & 0xffffffffL | x << 32,
                        position);
            }
        }
    }

    @Override
    public final Map c(m layoutNode) {
        switch (kind) {
            case 0 -> {
                return layoutNode.H0().a();
            }
            default -> {
                // Non-zero kinds read the alignment map from the lookahead placeable rather than
                // from the node.
                LookaheadPlaceable lookaheadCoordinator = layoutNode.X0();
                return lookaheadCoordinator.H0().a();
            }
        }
    }

    @Override
    public final int d(m layoutNode, CallbackHolder constraints) {
        switch (kind) {
            case 0 -> {
                return layoutNode.W(constraints);
            }
            default -> {
                j nodeCoordinator = layoutNode.X0();
                return nodeCoordinator.W(constraints);
            }
        }
    }
}
