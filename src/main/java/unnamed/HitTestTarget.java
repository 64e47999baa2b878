/*
 * Declares hit-test operations: a per-node check, a type code, result collection at a pointer
 * position, and a sibling-sharing query.
 */
package unnamed;

public interface HitTestTarget {
    boolean hitTest(ModifierNode modifierNode);

    int getHitTestType();

    void addHitTestResult(androidx.compose.ui.node.h layoutNode, long pointerPosition, HitTestResults hitTestResult, int childHitTestDepth, boolean isInLayer);

    boolean shouldShareWithSibling(androidx.compose.ui.node.h layoutNode);
}
