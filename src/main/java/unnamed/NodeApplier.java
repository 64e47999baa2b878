/*
 * Applies tree edits to androidx.compose.ui.node.h instances. Insertions, moves and removals go to
 * the current node, while owner notification and clearing act on the root passed to the
 * constructor. Each method casts its node and calls one method on it, so a node of any other type
 * fails with ClassCastException.
 */
package unnamed;

public final class NodeApplier extends AnalyticsEvent {
    @Override
    public final void insertChild(final int index, final Object instance) {
        final androidx.compose.ui.node.h node = (androidx.compose.ui.node.h) instance;
        ((androidx.compose.ui.node.h) this.current).C(index, node);
    }

    @Override
    public final void resetCurrent() {
        final androidx.compose.ui.node.h node = (androidx.compose.ui.node.h) this.current;
        node.i();
    }

    @Override
    public final void moveChildren(final int n, final int n2, final int n3) {
        final androidx.compose.ui.node.h node = (androidx.compose.ui.node.h) this.current;
        node.M(n, n2, n3);
    }

    @Override
    public final void removeChildren(final int n, final int n2) {
        final androidx.compose.ui.node.h node = (androidx.compose.ui.node.h) this.current;
        node.T(n, n2);
    }

    @Override
    public final void onChildInserted(final int index, final Object instance) {
        // Only the cast happens here; children are attached in insertChild.
        final androidx.compose.ui.node.h node = (androidx.compose.ui.node.h) instance;
    }

    @Override
    public final void notifyOwner() {
        final androidx.compose.ui.node.h node = (androidx.compose.ui.node.h) this.root;
        final NodeOwner owner = node.c0;
        // When the root's c0 is null, the notification is skipped; otherwise the owner must be an
        // androidx.compose.ui.platform.c.
        if (owner != null) {
            final androidx.compose.ui.platform.c view = (androidx.compose.ui.platform.c) owner;
            view.u();
        }
    }

    @Override
    public final void clearRoot() {
        final androidx.compose.ui.node.h node = (androidx.compose.ui.node.h) this.root;
        node.S();
    }

    public NodeApplier(Object root) {
        super(root);
    }
}
