/*
 * Holds one constant, NODE_FACTORY, which aliases the static instance
 * androidx.compose.ui.node.d.a.
 */
package unnamed;

public interface LayoutNodeConstants {
    public static final androidx.compose.ui.node.d NODE_FACTORY = androidx.compose.ui.node.d.a;
}
