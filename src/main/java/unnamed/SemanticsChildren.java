/*
 * Captures node.d and the g values of node's children, as listed by b.j(4, node), that are keys in
 * the given map.
 */
package unnamed;

import java.util.List;

public final class SemanticsChildren {
    public final IntHashSet nodes;
    public final SemanticsConfiguration semanticsOwner;

    public SemanticsChildren(androidx.compose.ui.semantics.b node, IntKeyScatterMap intKeyScatterMap) {
        this.semanticsOwner = node.d;
        this.nodes = new IntHashSet(androidx.compose.ui.semantics.b.j(4, node).size());
        List children = androidx.compose.ui.semantics.b.j(4, node);
        int size = children.size();
        // The set is presized to the full child count, and children whose g is absent from the map
        // are skipped.
        for (int i = 0; i < size; i++) {
            androidx.compose.ui.semantics.b child = (androidx.compose.ui.semantics.b) children.get(i);
            if (intKeyScatterMap.containsKey(child.g)) {
                this.nodes.add(child.g);
            }
        }
    }
}
